/*
 * Splash screen that opens the proxy SplashActivity once the base splash stops, then removes
 * itself from the back stack with finish.
 */
package com.sy.proxy.sdk.channel;

import android.content.Intent;

import com.sy.proxy.activity.SplashActivity;

public class GameSplashActivity extends com.lejuuc.GameSplashActivity {
	@Override
	public int getBackgroundColor() {
		return 0;
	}

@Override
public void onSplashStop() {
	Intent intent = new Intent(this, SplashActivity.class);
	startActivity(intent);
	finish();
}
}
