/*
 * Game-package alias of the SDK role info entity, adding no members.
 */
package com.qk.game.entity;

public class GameRoleInfo extends com.lejuuc.entity.GameRoleInfo {

}
