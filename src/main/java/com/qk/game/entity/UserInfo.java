/*
 * Game-package alias of the SDK user entity, adding no members.
 */
package com.qk.game.entity;

public class UserInfo extends com.lejuuc.entity.UserInfo {

}
