/*
 * Application subclass that only defers startup to the SDK's base application.
 */
package com.sy.proxy.sdk.channel;

public class GameApplication extends com.lejuuc.GameApplication {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
