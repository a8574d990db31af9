package com.sy.proxy.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sy.proxy.SyData;
import com.sy.proxy.SyListener;
import com.sy.proxy.bean.SyGameInfo;
import com.sy.proxy.bean.SyGameUser;
import com.sy.proxy.bean.SyPayInfo;
import com.sy.proxy.listener.BaseListener;

import java.util.Map;

/**
 * Base of a channel's proxy: it keeps what the game handed in and the role it reports; the channel
 * adds the calls to its own SDK.
 */
public abstract class SdkProxy {
	protected Activity mActivity;
	protected SyData syData;
	protected SyGameInfo mGameInfo;
	protected SyGameUser mGameUser;
	protected BaseListener mLoginListener;
	protected BaseListener mPayListener;

	/**
	 * Takes the game info and listeners that the game put into SyData and SyListener, and reads the
	 * channel file into that info.
	 */
	public void onCreate(Activity activity) {
		mActivity = activity;
		syData = SyData.getInstance();
		syData.setApplicationContex(activity.getApplicationContext());
		mGameInfo = syData.getGameInfo();
		SyGameInfo.initGameInfo(mGameInfo);
		mGameUser = syData.getGameUser();
		mLoginListener = SyListener.getInstance().getLoginListener();
		mPayListener = SyListener.getInstance().getPayListener();
	}

	/**
	 * Takes the role from the game's map; a number that is absent becomes 0.
	 */
	public void onEnterGame(Map<String, Object> data) {
		SyGameUser user = syData.getGameUser();
		user.setScene_id(text(data, "scene_id"));
		user.setServerId(number(data, "server_id"));
		user.setServerName(text(data, "server_name"));
		user.setUid(text(data, "uid"));
		user.setUsername(text(data, "username"));
		user.setUserLevel(number(data, "user_level"));
		user.setRoleCTime(text(data, "role_ctime"));
		user.setUpLvDate(text(data, "uplv_date"));
		user.setBalance(text(data, "balance"));
		user.setVipLevel(text(data, "vip_level"));
		user.setFactionName(text(data, "faction_name"));
	}

	public void onGameLevelChanged(int newlevel) {
		syData.getGameUser().setUserLevel(newlevel);
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	protected void onStart() {
	}

	protected void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void login(Activity activity, Map<String, Object> params) {
	}

	public void pay(Activity activity, SyPayInfo syPayInfo) {
	}

	protected void logout() {
	}

	protected void onThirdPartyExit() {
	}

	public abstract void pushActivation(Activity activity, Map<String, Object> data);

	public abstract void activation(Activity activity);

	public abstract void pushData(Activity activity, Map<String, Object> data);

	public abstract boolean hasThirdPartyExit();

	public abstract String getChannelName();

	public abstract String getChannelVersion();

	protected abstract String action(String msg);

	/**
	 * The game's entries to the protected hooks.
	 */
	public void start() {
		onStart();
	}

	public void newIntent(Intent intent) {
		onNewIntent(intent);
	}

	public void doLogout() {
		logout();
	}

	/**
	 * The channel's exit where it has one, else straight to the game's exit listener.
	 */
	public void exit() {
		if (hasThirdPartyExit()) {
			onThirdPartyExit();
		} else {
			SyListener.getInstance().getExitListener().onConfirm();
		}
	}

	public String doAction(String msg) {
		return action(msg);
	}

	private static String text(Map<String, Object> data, String key) {
		Object value = data.get(key);
		return value == null ? null : value.toString();
	}

	private static int number(Map<String, Object> data, String key) {
		String value = text(data, key);
		return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
	}
}
