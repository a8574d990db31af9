/*
 * Hosts the game screen and connects it to the proxy layer. onCreate registers logging listeners
 * and an exit listener with SyListener and stores the game info in SyData before it calls
 * SdkChannel.onCreate, because SdkProxy.onCreate copies exactly those values once when it runs.
 * Each later lifecycle callback is forwarded to SdkChannel after the superclass call.
 */
package com.qk.game.cocos2dx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.sy.proxy.R;
import com.sy.proxy.SyData;
import com.sy.proxy.SyListener;
import com.sy.proxy.bean.SyGameInfo;
import com.sy.proxy.listener.BaseListener;
import com.sy.proxy.listener.ExitListener;
import com.sy.proxy.sdk.channel.SDKConfig;
import com.sy.proxy.sdk.channel.SdkChannel;

/**
 * The game activity: it starts the proxy and hands it its lifecycle. The engine is not part of this
 * layer; a plain placeholder stands where it draws.
 */
public class QKCocos2dxActivity extends Activity {
	private final static String TAG = "QKCocos2dxActivity";

	/**
	 * 1 once the channel SDK reported init success, else 0.
	 */
	public static int getInitStatus() {
		return QKManager.getInstance().isInitOK() ? 1 : 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View engine = new View(this);
		engine.setBackgroundColor(Color.rgb(0x20, 0x60, 0x30));
		setContentView(engine);
		QKManager.getInstance().setActicity(this);
		SyListener listeners = SyListener.getInstance();
		listeners.setLoginListener(new LogListener("login"));
		listeners.setLogoutListener(new LogListener("logout"));
		listeners.setPayListener(new LogListener("pay"));
		// Back presses go to SdkChannel.exit. When the channel has no exit of its own,
		// SdkProxy.exit ends up here, and this is the only place in this activity that calls
		// finish.
		listeners.setExitListener(new ExitListener() {
			@Override
			public void onConfirm() {
				finish();
			}
		});
		// 1003 is the game id; tests see it as game_id in the startup push and inside each order
		// signature. The orientation is passed as USER_LANDSCAPE.
		SyGameInfo gameInfo = new SyGameInfo(getString(R.string.app_name), SDKConfig.appKey, "1003",
				ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
		SyData.getInstance().setGameInfo(gameInfo);
		SdkChannel.getInstance().onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SdkChannel.getInstance().start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SdkChannel.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SdkChannel.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SdkChannel.getInstance().onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SdkChannel.getInstance().onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SdkChannel.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SdkChannel.getInstance().newIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SdkChannel.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back alone never closes the activity; it finishes only when the
		// exit listener's onConfirm runs.
		SdkChannel.getInstance().exit();
	}

	/**
	 * The game's side of a proxy answer: it logs what it got.
	 */
	private static class LogListener implements BaseListener {
		private final String name;

		LogListener(String name) {
			this.name = name;
		}

		@Override
		public void onSuccess(Object msg) {
			// Lines read like "login ok: <msg>" under TAG. msg is whatever the proxy passed, so a
			// null message prints as "null".
			Log.i(TAG, name + " ok: " + msg);
		}

		@Override
		public void onFail(Object msg) {
			Log.i(TAG, name + " failed: " + msg);
		}
	}
}
