package com.sy.proxy;

import android.content.Context;

import com.sy.proxy.bean.SyGameInfo;
import com.sy.proxy.bean.SyGameUser;
import com.sy.proxy.bean.SyUser;

/**
 * What the proxy shares: the application context, the game's info, its role and the signed-in user.
 */
public class SyData {
	private static SyData instance = null;
	private final SyGameUser gameUser = new SyGameUser();
	private Context applicationContext;
	private SyGameInfo gameInfo;
	private SyUser syUser;

	public static SyData getInstance() {
		if (instance == null) {
			instance = new SyData();
		}
		return instance;
	}

	public Context getApplicationContex() {
		return applicationContext;
	}

	public void setApplicationContex(Context context) {
		applicationContext = context;
	}

	public SyGameInfo getGameInfo() {
		return gameInfo;
	}

	public void setGameInfo(SyGameInfo gameInfo) {
		this.gameInfo = gameInfo;
	}

	/**
	 * The same object for the whole run; onEnterGame fills it.
	 */
	public SyGameUser getGameUser() {
		return gameUser;
	}

	public SyUser getSyUser() {
		return syUser;
	}

	public void setSyUser(SyUser syUser) {
		this.syUser = syUser;
	}
}
