/** Stand-in for the channel SDK's configuration: it answers from the values set on it. */
package com.lejuuc.utility;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
	private static final AppConfig instance = new AppConfig();
	private final Map<String, String> config = new HashMap<String, String>();

	public static AppConfig getInstance() { return instance; }

	public void setConfigValue(String key, String value) { config.put(key, value); }
	public String getConfigValue(String key) { return config.get(key); }
	public String getChannelSdkVersion() { return config.get("channel_sdk_version"); }
	public String getSdkVersion() { return config.get("sdk_version"); }
}
