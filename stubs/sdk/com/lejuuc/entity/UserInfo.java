/** Stand-in for the channel SDK's signed-in user. */
package com.lejuuc.entity;

public class UserInfo {
	private String uid, token;

	public String getUID() { return uid; }
	public void setUID(String value) { uid = value; }
	public String getToken() { return token; }
	public void setToken(String value) { token = value; }
}
