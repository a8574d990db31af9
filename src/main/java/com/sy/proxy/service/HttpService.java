/*
 * Each public call builds a JSON body and hands it to post, which starts a new thread and returns
 * at once. Addresses are read from SyConstants.URL at call time, so changing them, as the tests
 * do, affects only later calls. applyOrder reads the game id and the user from SyData, so the game
 * info must already be set.
 */
package com.sy.proxy.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sy.proxy.SyConstants;
import com.sy.proxy.SyData;
import com.sy.proxy.bean.SyPayInfo;
import com.sy.proxy.bean.SyUser;
import com.sy.proxy.listener.BaseListener;
import com.sy.proxy.util.SyLoadingDialog;
import com.sy.proxy.util.SyUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Talks to the publisher's server. Each call POSTs JSON on its own thread and answers on the main
 * thread: onSuccess with the body for HTTP 200, else onFail with the reason.
 */
public class HttpService {
	public static void doLogin(Activity activity, String json, BaseListener listener) {
		post(SyConstants.URL.LOGIN, json, listener);
	}

	/**
	 * Shows the loading dialog, which the listener dismisses.
	 */
	public static void applyOrder(Activity activity, SyPayInfo payInfo, BaseListener listener) {
		// show first dismisses any earlier dialog, so two quick orders leave only one dialog open.
		SyLoadingDialog.show(activity);
		SyUser user = SyData.getInstance().getSyUser();
		Map<String, Object> order = new HashMap<String, Object>();
		order.put("game_id", SyData.getInstance().getGameInfo().getGameId());
		// Before any login SyUser is null, and openid goes out as empty text.
		order.put("openid", user == null ? "" : user.getOpenId());
		order.put("price", payInfo.getPrice());
		order.put("product_id", payInfo.getProductId());
		order.put("product_name", payInfo.getProductName());
		order.put("coin_name", payInfo.getCoinName());
		post(SyConstants.URL.APPLY_ORDER, new JSONObject(order).toString(), listener);
	}

	public static void doPushData(Activity activity, Map<String, Object> data, BaseListener listener) {
		post(SyConstants.URL.PUSH_DATA, new JSONObject(data).toString(), listener);
	}

	public static void doPushActivation(Activity activity, Map<String, Object> data, BaseListener listener) {
		post(SyConstants.URL.ACTIVATION, new JSONObject(data).toString(), listener);
	}

	/**
	 * The listener is called exactly once per request, on the main looper. It gets the body for a
	 * 200, text such as "HTTP 400" for any other status, or the IOException's toString when
	 * connecting or writing fails.
	 */
	private static void post(final String url, final String body, final BaseListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = false;
				String answer;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
					OutputStream out = connection.getOutputStream();
					out.write(body.getBytes(StandardCharsets.UTF_8));
					out.close();
					int code = connection.getResponseCode();
					ok = code == HttpURLConnection.HTTP_OK;
					// The body is read only on a 200; for other codes only the number is reported.
					answer = ok ? SyUtil.readText(connection.getInputStream()) : "HTTP " + code;
				} catch (IOException e) {
					answer = e.toString();
				}
				// Copied to finals so the main-thread Runnable can capture them; answer is set on
				// both paths, so the compiler accepts it.
				final boolean success = ok;
				final String result = answer;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (success) {
							listener.onSuccess(result);
						} else {
							listener.onFail(result);
						}
					}
				});
			}
		}).start();
	}
}
