/** Stand-in for the channel SDK's accounts: each login is a fresh guest; it keeps the last role. */
package com.lejuuc;

import android.app.Activity;

import com.lejuuc.entity.GameRoleInfo;
import com.lejuuc.entity.UserInfo;

import java.util.UUID;

public class User {
	private static final User instance = new User();
	private GameRoleInfo gameRoleInfo;

	public static User getInstance() { return instance; }

	public void login(Activity activity) {
		UserInfo userInfo = new UserInfo();
		userInfo.setUID("guest" + UUID.randomUUID().toString().substring(0, 8));
		userInfo.setToken(UUID.randomUUID().toString());
		Platform.getInstance().getLoginNotifier().onSuccess(userInfo);
	}

	public void logout(Activity activity) {
		Platform.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean createRole) {
		gameRoleInfo = roleInfo;
	}

	public GameRoleInfo getGameRoleInfo() { return gameRoleInfo; }
}
