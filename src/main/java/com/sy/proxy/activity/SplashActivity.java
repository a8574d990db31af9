/*
 * Shows a solid-colour view. One second later, on the main looper, it starts the game activity and
 * finishes itself, so back from the game does not return here. AppStart.next idles for exactly
 * that second to get past it.
 */
package com.sy.proxy.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qk.game.cocos2dx.QKCocos2dxActivity;

/**
 * The publisher's splash: a plain placeholder for a moment, then the game.
 */
public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(Color.rgb(0x20, 0x50, 0x90));
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, QKCocos2dxActivity.class));
				finish();
			}
		}, 1000);
	}
}
