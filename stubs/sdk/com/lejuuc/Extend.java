/** Stand-in for the channel SDK's extras: it offers the functions and channel type set on it. */
package com.lejuuc;

import android.app.Activity;

import com.lejuuc.utility.AppConfig;

import java.util.HashSet;
import java.util.Set;

public class Extend {
	private static final Extend instance = new Extend();
	private final Set<Integer> functions = new HashSet<Integer>();
	private int channelType;

	public static Extend getInstance() { return instance; }

	public void support(int funcType) { functions.add(funcType); }
	public boolean isFunctionSupported(int funcType) { return functions.contains(funcType); }
	/** The channel's own screens for a function are not rebuilt. */
	public void callFunction(Activity activity, int funcType) { }

	public void setChannelType(int value) { channelType = value; }
	public int getChannelType() { return channelType; }

	public String getExtrasConfig(String key) { return AppConfig.getInstance().getConfigValue(key); }
}
