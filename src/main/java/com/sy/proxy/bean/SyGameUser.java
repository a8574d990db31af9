/*
 * Holds the role as plain fields. SdkProxy.onEnterGame sets every field from the game's map, and
 * onGameLevelChanged rewrites only userLevel. SyData keeps one instance for the run, so each
 * report overwrites the last one, and a key absent from the map leaves null text.
 */
package com.sy.proxy.bean;

/**
 * The game's role, as onEnterGame last reported it.
 */
public class SyGameUser {
	private String scene_id;
	/**
	 * SdkProxy parses this from the map's text: an absent or empty value gives 0, "7" or 7 gives
	 * 7, and non-numeric text throws NumberFormatException.
	 */
	private int serverId;
	private String serverName;
	private String uid;
	private String username;
	/**
	 * Parsed the same way as serverId; onGameLevelChanged(13) later sets 13 directly.
	 */
	private int userLevel;
	private String roleCTime;
	private String upLvDate;
	/**
	 * Kept as the map value's toString, not parsed.
	 */
	private String balance;
	private String vipLevel;
	private String factionName;

	public String getScene_id() {
		return scene_id;
	}

	public void setScene_id(String scene_id) {
		this.scene_id = scene_id;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}

	public String getRoleCTime() {
		return roleCTime;
	}

	public void setRoleCTime(String roleCTime) {
		this.roleCTime = roleCTime;
	}

	public String getUpLvDate() {
		return upLvDate;
	}

	public void setUpLvDate(String upLvDate) {
		this.upLvDate = upLvDate;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(String vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getFactionName() {
		return factionName;
	}

	public void setFactionName(String factionName) {
		this.factionName = factionName;
	}
}
