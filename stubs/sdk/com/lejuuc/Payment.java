/** Stand-in for the channel SDK's billing: it keeps the last order and always answers unpaid. */
package com.lejuuc;

import android.app.Activity;

import com.lejuuc.entity.GameRoleInfo;
import com.lejuuc.entity.OrderInfo;

public class Payment {
	private static final Payment instance = new Payment();
	private OrderInfo orderInfo;

	public static Payment getInstance() { return instance; }

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo gameRoleInfo) {
		this.orderInfo = orderInfo;
		Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "未支付", "-1");
	}

	public OrderInfo getOrderInfo() { return orderInfo; }
}
