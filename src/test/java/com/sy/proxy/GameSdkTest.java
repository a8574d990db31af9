package com.sy.proxy;

import static com.sy.proxy.AppStart.await;
import static com.sy.proxy.AppStart.launch;
import static com.sy.proxy.AppStart.log;
import static com.sy.proxy.AppStart.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;

import com.lejuuc.Extend;
import com.lejuuc.Payment;
import com.lejuuc.Platform;
import com.lejuuc.User;
import com.lejuuc.entity.GameRoleInfo;
import com.lejuuc.entity.OrderInfo;
import com.lejuuc.entity.UserInfo;
import com.lejuuc.utility.AppConfig;
import com.qk.game.cocos2dx.QKCocos2dxActivity;
import com.qk.game.cocos2dx.QKManager;
import com.sy.proxy.activity.ActivationCodeAc;
import com.sy.proxy.activity.SplashActivity;
import com.sy.proxy.bean.SyGameInfo;
import com.sy.proxy.bean.SyPayInfo;
import com.sy.proxy.bean.SyUser;
import com.sy.proxy.sdk.channel.GameSplashActivity;
import com.sy.proxy.sdk.channel.SDKConfig;
import com.sy.proxy.sdk.channel.SdkChannel;
import com.sy.proxy.util.SyLog;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import publisher.PublisherServer;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
	/**
	 * The tag the game activity's LogListener writes under, so log(GAME) lists its answers in
	 * order.
	 */
	private static final String GAME = "QKCocos2dxActivity";
	private final SdkChannel channel = SdkChannel.getInstance();

	@Test
	public void startUpReadsTheChannelFileAndPushesTheGamesFacts() throws Exception {
		// Removed first so the await below waits for this launch's push, not one left by an
		// earlier launch.
		PublisherServer.received.remove("/push");
		launch();
		assertEquals(PublisherServer.ADDRESS + "/login", SyConstants.URL.LOGIN);
		assertEquals(PublisherServer.ADDRESS + "/order", SyConstants.URL.APPLY_ORDER);
		await(() -> PublisherServer.received.containsKey("/push"));
		JSONObject push = PublisherServer.received.get("/push");
		assertEquals("1003", push.getString("game_id"));
		assertEquals(SDKConfig.appKey, push.getString("app_key"));
		assertEquals("android", push.getString("platform"));
		assertEquals("1", push.getString("ad_channel"));
		assertEquals("changwei", push.getString("channel"));
	}

	@Test
	public void eachLoginGetsItsOpenIdFromTheServerAndARefusalReachesTheGame() throws Exception {
		Activity game = launch().get();
		// Two logins in a row must give two different open ids.
		assertNotEquals(login(game), login(game));
		// Entry 1 is the second login's answer: the SyUser's toString after "login ok: ".
		assertEquals("login ok: " + SyData.getInstance().getSyUser(), log(GAME).get(1));
		// Firing the channel SDK's login notifier with an empty UserInfo makes the server answer
		// 400, which HttpService passes on as "HTTP 400".
		Platform.getInstance().getLoginNotifier().onSuccess(new UserInfo());
		await(() -> log(GAME).size() == 3);
		assertEquals("login failed: HTTP 400", log(GAME).get(2));
		// With the login address pointed at /push, the server answers 200 without an openid, so
		// the failure text is the JSON lookup's message.
		SyConstants.URL.LOGIN = PublisherServer.ADDRESS + "/push";
		Platform.getInstance().getLoginNotifier().onSuccess(new UserInfo());
		await(() -> log(GAME).size() == 4);
		assertEquals("login failed: No value for openid", log(GAME).get(3));
	}

	private static String login(Activity game) throws InterruptedException {
		SyUser before = SyData.getInstance().getSyUser();
		SdkChannel.getInstance().login(game, null);
		// Compared by reference, so the wait ends only once a new SyUser has been stored.
		await(() -> SyData.getInstance().getSyUser() != before);
		return SyData.getInstance().getSyUser().getOpenId();
	}

	@Test
	public void payTakesTheServersOrderToTheChannelAndARefusalGives202() throws Exception {
		Activity game = launch().get();
		SyPayInfo payInfo = new SyPayInfo();
		payInfo.setPrice(6);
		payInfo.setProductId("gold60");
		// Taken before paying so the await notices the channel SDK's new order.
		OrderInfo before = Payment.getInstance().getOrderInfo();
		channel.pay(game, payInfo);
		await(() -> Payment.getInstance().getOrderInfo() != before);
		OrderInfo order = Payment.getInstance().getOrderInfo();
		// The loading dialog that applyOrder showed is closed again once the order has come back.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(order.getCpOrderID().startsWith("SY"));
		assertEquals(6, order.getAmount(), 0);
		// For price 6 the channel gets a count of 60.
		assertEquals(60, order.getCount());
		assertEquals("gold60", order.getGoodsID());
		// The sign is the MD5 hex of game id, order id, price and app key joined together. The
		// price joins as "6", not "6.0", giving "1003" + "SY…" + "6" + key.
		byte[] md5 = MessageDigest.getInstance("MD5").digest(("1003" + order.getCpOrderID() + 6 + SDKConfig.appKey).getBytes(StandardCharsets.UTF_8));
		assertEquals(String.format("%032x", new BigInteger(1, md5)), new JSONObject(order.getExtrasParams()).getString("sign"));
		// An empty SyPayInfo is refused. The good order above logged nothing, so the refusal is
		// entry 0.
		channel.pay(game, new SyPayInfo());
		await(() -> log(GAME).size() == 1);
		assertEquals("pay failed: 202 申请订单失败", log(GAME).get(0));
	}

	@Test
	public void enterGameHandsTheRoleToTheChannelExceptOnCreation() throws Exception {
		launch();
		Map<String, Object> role = new HashMap<String, Object>();
		role.put("scene_id", "1");
		// Integer and String values are both accepted: 7 reaches the channel as "7", "12" as "12",
		// and the absent faction_name as "0".
		role.put("server_id", 7);
		role.put("username", "阿飞");
		role.put("user_level", "12");
		channel.onEnterGame(role);
		GameRoleInfo sent = User.getInstance().getGameRoleInfo();
		assertEquals("7", sent.getServerID());
		assertEquals("阿飞", sent.getGameRoleName());
		assertEquals("12", sent.getGameUserLevel());
		assertEquals("0", sent.getPartyName());
		role.put("scene_id", "2");
		channel.onEnterGame(role);
		// A second report with scene_id 2 leaves the channel SDK holding the same GameRoleInfo
		// object.
		assertSame(sent, User.getInstance().getGameRoleInfo());
		channel.onGameLevelChanged(13);
		// A level change only rewrites the stored role.
		assertEquals(13, SyData.getInstance().getGameUser().getUserLevel());
	}

	@Test
	public void logoutAndAccountSwitchReachTheGame() throws Exception {
		launch();
		// The game's logout and the channel's account switch both reach the logout listener with a
		// null message.
		channel.doLogout();
		Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo());
		assertEquals(Arrays.asList("logout ok: null", "logout ok: null"), log(GAME));
	}

	@Test
	public void exitEndsTheGameThroughEitherDialog() throws Exception {
		// With the channel's exit-dialog flag set, back finishes the game at once. With the flag
		// cleared, back shows an alert, and only its positive button finishes the game.
		Platform.getInstance().setShowExitDialog(true);
		QKCocos2dxActivity game = launch().get();
		game.onBackPressed();
		assertTrue(game.isFinishing());
		Platform.getInstance().setShowExitDialog(false);
		game = launch().get();
		game.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the click posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void channelFactsAndActions() throws Exception {
		launch();
		// Channel type 0 gives suffix 1, while type 5 gives suffix 5.
		Extend.getInstance().setChannelType(0);
		assertEquals("changwei_1", channel.getChannelName());
		Extend.getInstance().setChannelType(5);
		assertEquals("changwei_5", channel.getChannelName());
		// doAction takes JSON with an action key and answers with the game id or name; text that
		// isn't JSON gives an empty string.
		assertEquals("1003", channel.doAction("{\"action\":\"getGameId\"}"));
		assertEquals("游戏", channel.doAction("{\"action\":\"getGameName\"}"));
		assertEquals("", channel.doAction("not json"));
	}

	@Test
	public void gameLifecycleReachesTheChannel() throws Exception {
		ActivityController<QKCocos2dxActivity> game = launch();
		// containsAll ignores order and repeats, so the second pause and stop add nothing to
		// check.
		game.pause().stop().restart().newIntent(new Intent());
		shadowOf(game.get()).callOnActivityResult(1, 0, null);
		game.pause().stop().destroy();
		assertTrue(log(SyLog.TAG).containsAll(Arrays.asList("onStart", "onResume", "onPause", "onRestart", "onNewIntent", "onActivityResult", "onDestroy")));
	}

	@Test
	public void onlyUserLandscapeStaysLandscape() {
		SyGameInfo info = new SyGameInfo("", "", "", 0);
		info.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, info.getScreenOrientation());
		info.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// Plain LANDSCAPE is turned into USER_PORTRAIT; only USER_LANDSCAPE is kept.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT, info.getScreenOrientation());
	}

	@Test
	public void launcherLeadsThroughBothSplashesToTheGame() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.sy.proxy");
		assertEquals(GameSplashActivity.class.getName(), launcher.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(GameSplashActivity.class, launcher).setup().get();
		Intent toSplash = next(splash);
		assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
		Activity proxySplash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
		assertEquals(QKCocos2dxActivity.class.getName(), next(proxySplash).getComponent().getClassName());
		// Each splash finishes itself after starting the next screen.
		assertTrue(splash.isFinishing() && proxySplash.isFinishing());
	}

	@Test
	public void initStatusTurnsOneOnceTheChannelSdkIsReady() throws Exception {
		// Clears QKManager's static manager field so the status starts from a fresh instance at 0.
		// The launch's init then turns it to 1.
		Field manager = QKManager.class.getDeclaredField("manager");
		manager.setAccessible(true);
		manager.set(null, null);
		assertEquals(0, QKManager.getInstance().getInitStatus());
		launch();
		assertEquals(1, QKManager.getInstance().getInitStatus());
	}

	@Test
	public void activationScreenSendsTheCodeAndClosesEitherWay() throws Exception {
		QKCocos2dxActivity game = launch().get();
		SdkChannel.getInstance().activation(game);
		Intent toActivation = shadowOf(game).getNextStartedActivity();
		assertEquals(ActivationCodeAc.class.getName(), toActivation.getComponent().getClassName());
		for (String code : new String[] { "VIP888", "" }) {
			Activity screen = Robolectric.buildActivity(ActivationCodeAc.class, toActivation).setup().get();
			((EditText) screen.findViewById(R.id.activation_code)).setText(code);
			screen.findViewById(R.id.activation_submit).performClick();
			await(screen::isFinishing);
			assertTrue(screen.isFinishing());
			assertEquals(code, PublisherServer.received.get("/activation").getString("code"));
		}
	}

	@Test
	public void qkManagerReachesTheChannelSdk() throws Exception {
		QKCocos2dxActivity game = launch().get();
		QKManager qk = QKManager.getInstance();
		qk.setIsLandScape(false);
		assertFalse(Platform.getInstance().isLandScape());
		qk.setShowExitDialog(true);
		assertTrue(qk.isShowExitDialog());
		SyUser before = SyData.getInstance().getSyUser();
		qk.login();
		await(() -> SyData.getInstance().getSyUser() != before);
		assertEquals("login ok: " + SyData.getInstance().getSyUser(), log(GAME).get(0));
		// Fully qualified because the channel SDK's OrderInfo and GameRoleInfo are imported under
		// the same names. The same object must reach Payment.
		com.qk.game.entity.OrderInfo order = new com.qk.game.entity.OrderInfo();
		qk.pay(order, new com.qk.game.entity.GameRoleInfo());
		assertSame(order, Payment.getInstance().getOrderInfo());
		// Function 7 answers false until the channel SDK's Extend marks it supported.
		assertFalse(qk.callFunction(7));
		Extend.getInstance().support(7);
		assertTrue(qk.callFunction(7));
		AppConfig.getInstance().setConfigValue("channel_name", "changwei");
		assertEquals("changwei", qk.getChannelName());
		qk.exitGame();
		assertTrue(game.isFinishing());
	}
}
