/*
 * Declares the game's calls: orientation and exit-dialog flags, init with a product code and key,
 * login, logout, pay with an order and a role, exit, feature checks and calls by numeric type,
 * channel type, config lookup by key, and role reports.
 */
package com.qk.game.cocos2dx;

import com.qk.game.entity.GameRoleInfo;
import com.qk.game.entity.OrderInfo;

/**
 * What game code may ask of the channel SDK through QKManager.
 */
public interface IQKManager {
	void setIsLandScape(boolean isLandScape);

	void setShowExitDialog(boolean showExitDialog);

	void init(String productCode, String productKey);

	void login();

	void logout();

	void pay(OrderInfo orderInfo, GameRoleInfo gameRoleInfo);

	void exit();

	boolean isShowExitDialog();

	boolean isFunctionSupported(int funcType);

	boolean callFunction(int funcType);

	int getChannelType();

	String getExtrasConfig(String key);

	void setGameRoleInfo(GameRoleInfo roleInfo, boolean createRole);
}
