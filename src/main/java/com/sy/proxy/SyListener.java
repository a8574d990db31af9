/*
 * Keeps the game's four callbacks in one lazily created instance: login, logout and pay answer
 * with success or failure, while exit only confirms. Setters replace the earlier listener and
 * getters return null until set, so the game must register before SdkProxy.onCreate, which copies
 * the login and pay listeners once. SdkProxy.exit reads the exit listener on each call.
 */
package com.sy.proxy;

import com.sy.proxy.listener.BaseListener;
import com.sy.proxy.listener.ExitListener;

/**
 * The game's listeners, which the proxy answers.
 */
public class SyListener {
	private static SyListener instance = null;
	private BaseListener loginListener;
	private BaseListener logoutListener;
	private BaseListener payListener;
	private ExitListener exitListener;

	public static SyListener getInstance() {
		if (instance == null) {
			instance = new SyListener();
		}
		return instance;
	}

	public BaseListener getLoginListener() {
		return loginListener;
	}

	public void setLoginListener(BaseListener loginListener) {
		this.loginListener = loginListener;
	}

	public BaseListener getLogoutListener() {
		return logoutListener;
	}

	public void setLogoutListener(BaseListener logoutListener) {
		this.logoutListener = logoutListener;
	}

	public BaseListener getPayListener() {
		return payListener;
	}

	public void setPayListener(BaseListener payListener) {
		this.payListener = payListener;
	}

	public ExitListener getExitListener() {
		return exitListener;
	}

	public void setExitListener(ExitListener exitListener) {
		this.exitListener = exitListener;
	}
}
