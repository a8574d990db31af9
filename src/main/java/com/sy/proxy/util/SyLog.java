package com.sy.proxy.util;

import android.util.Log;

/**
 * The proxy's log, under one tag.
 */
public class SyLog {
	public static final String TAG = "SyProxy";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
