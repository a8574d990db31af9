package com.sy.proxy.bean;

/**
 * The player as the publisher's server knows them.
 */
public class SyUser {
	private String openId;
	private boolean login;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}
}
