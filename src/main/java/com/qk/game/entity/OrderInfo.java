/*
 * Game-package alias of the SDK order entity, adding no members.
 */
package com.qk.game.entity;

public class OrderInfo extends com.lejuuc.entity.OrderInfo {

}
