/*
 * Reads device facts at call time. The MAC address and the Android id go through SyData's
 * application context, which SdkProxy.onCreate sets, so calling them earlier throws
 * NullPointerException; the model needs no context.
 */
package com.sy.proxy.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.sy.proxy.SyData;

/**
 * Device facts for the server, read through the application context in SyData.
 */
public class DeviceUtil {
	public static String getMacAddress() {
		WifiManager wifi = (WifiManager) SyData.getInstance().getApplicationContex().getSystemService(Context.WIFI_SERVICE);
		return wifi.getConnectionInfo().getMacAddress();
	}

	public static String getDeviceId() {
		return Settings.Secure.getString(SyData.getInstance().getApplicationContex().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getPhoneType() {
		return Build.MODEL;
	}
}
