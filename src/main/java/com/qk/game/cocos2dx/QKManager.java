/*
 * Bridges game calls to the channel SDK singletons and the app config through one shared instance.
 * setActicity must run first, because most methods use the stored activity. SDK actions that show
 * UI are posted to it with runOnUiThread and return before they run. Queries and setGameRoleInfo
 * call the SDK on the caller's thread and return its answer directly.
 */
package com.qk.game.cocos2dx;

import android.app.Activity;
import android.util.Log;

import com.lejuuc.Extend;
import com.lejuuc.Payment;
import com.lejuuc.Platform;
import com.lejuuc.Sdk;
import com.lejuuc.User;
import com.lejuuc.utility.AppConfig;
import com.qk.game.entity.GameRoleInfo;
import com.qk.game.entity.OrderInfo;

public class QKManager implements IQKManager {
	private final static String TAG = "QKManager";
	private static QKManager manager = null;
	/**
	 * Null until setActicity runs; any method that uses it throws NullPointerException before
	 * then.
	 */
	private Activity activity = null;
	/**
	 * Set only by setInitOK and never cleared back to false.
	 */
	private boolean initOK = false;

	public static QKManager getInstance() {
		if (null == manager) {
			manager = new QKManager();
		}
		return manager;
	}
	
	public void setActicity(Activity activity) {
		this.activity = activity;
	}
	public boolean isInitOK() {
		return initOK;
	}
	public void setInitOK() {
		Log.d(TAG, "setInitOK");
		this.initOK = true;
	}
	

	@Override
	public void setIsLandScape(final boolean isLandScape) {
		Log.d(TAG, "setIsLandScape");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Platform.getInstance().setIsLandScape(isLandScape);
			}
		});
	}

	@Override
	public void setShowExitDialog(final boolean showExitDialog) {
		Log.d(TAG, "setShowExitDialog");
		// The write is posted, so an isShowExitDialog call made right after may still read the old
		// value from Platform on the caller's thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Platform.getInstance().setShowExitDialog(showExitDialog);
			}
		});
	}

	@Override
	public void init(final String productCode, final String productKey) {
		Log.d(TAG, "init");
		// init returns at once; the SDK starts only when the UI thread runs this Runnable, so
		// completion is not known on return.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Sdk.getInstance().init(activity, productCode, productKey);
			}
		});
	}
	@Override
	public void login() {
		Log.d(TAG, "login");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				User.getInstance().login(activity);
			}
		});
	}

	@Override
	public void logout() {
		Log.d(TAG, "logout");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				User.getInstance().logout(activity);
			}
		});
	}

	@Override
	public void pay(final OrderInfo orderInfo, final GameRoleInfo gameRoleInfo) {
		Log.d(TAG, "pay");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Payment.getInstance().pay(activity, orderInfo, gameRoleInfo);
			}
		});
	}

	@Override
	public void exit() {
		Log.d(TAG, "exit");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Sdk.getInstance().exit(activity);
			}
		});
	}

	@Override
	public boolean isShowExitDialog() {
		Log.d(TAG, "isShowExitDialog");
		return Platform.getInstance().isShowExitDialog();
	}

	@Override
	public boolean isFunctionSupported(final int funcType) {
		Log.d(TAG, "isFunctionSupported:" + funcType);
		return Extend.getInstance().isFunctionSupported(funcType);
	}

	@Override
	public boolean callFunction(final int funcType) {
		Log.d(TAG, "callFunction:" + funcType);
		boolean rp = false;
		// Support is checked synchronously so the result is known now: true means the call was
		// queued, not that it finished. An unsupported funcType posts nothing and returns false.
		if (Extend.getInstance().isFunctionSupported(funcType)) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Extend.getInstance().callFunction(activity, funcType);
				}
			});
			rp = true;
		}
		return rp;
	}

	@Override
	public int getChannelType() {
		Log.d(TAG, "getChannelType");
		return Extend.getInstance().getChannelType();
	}

	@Override
	public String getExtrasConfig(String key) {
		Log.d(TAG, "getExtrasConfig");
		return Extend.getInstance().getExtrasConfig(key);
	}
	
	@Override
	public void setGameRoleInfo(GameRoleInfo roleInfo, boolean createRole) {
		Log.d(TAG, "setGameRoleInfo");
		// Unlike the SDK actions above, this is not posted, so it runs on whichever thread calls
		// it.
		User.getInstance().setGameRoleInfo(activity, roleInfo, createRole);
	}

	public String getChannelName(){
		Log.d(TAG,"getChannelName");
		return AppConfig.getInstance().getConfigValue("channel_name");
	}

	public String getChannelSdkVersion(){
		Log.d(TAG,"getChannelName");
		return AppConfig.getInstance().getChannelSdkVersion();
	}


	public String getSdkVersion(){
		Log.d(TAG,"getChannelName");
		return AppConfig.getInstance().getSdkVersion();
	}

	public int getInitStatus(){
		Log.d(TAG,"getInitStatus");
		// Delegates to a static on the activity class and does not use the stored activity.
		return QKCocos2dxActivity.getInitStatus();
	}

	public void exitGame() {
		Log.d(TAG, "exitGame");
		// Finishes the activity directly on the caller's thread, unlike exit, which hands shutdown
		// to the SDK on the UI thread.
		activity.finish();
	}
}
