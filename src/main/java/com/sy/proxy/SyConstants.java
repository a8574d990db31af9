package com.sy.proxy;

public class SyConstants {
	/**
	 * The publisher server's addresses. SyGameInfo.initGameInfo replaces LOGIN and APPLY_ORDER
	 * with those of the channel file.
	 */
	public static class URL {
		public static String LOGIN = "http://api.example/login";
		public static String APPLY_ORDER = "http://api.example/order";
		public static String PUSH_DATA = "http://api.example/push";
		public static String ACTIVATION = "http://api.example/activation";
	}
}
