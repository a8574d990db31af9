package com.sy.proxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.qk.game.cocos2dx.QKCocos2dxActivity;
import com.sy.proxy.activity.SplashActivity;
import com.sy.proxy.sdk.channel.GameSplashActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import publisher.PublisherServer;

/**
 * The start, not a test: runs the app as launch() says and prints its log. mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		launch();
		await(() -> PublisherServer.received.containsKey("/push"));
	}

	/**
	 * Starts the server stand-in, points the proxy's push-data and activation addresses at it and
	 * launches the app from its launcher; gives the game activity, resumed.
	 */
	public static ActivityController<QKCocos2dxActivity> launch() throws IOException {
		PublisherServer.start();
		SyConstants.URL.PUSH_DATA = PublisherServer.ADDRESS + "/push";
		SyConstants.URL.ACTIVATION = PublisherServer.ADDRESS + "/activation";
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.sy.proxy");
		Activity splash = Robolectric.buildActivity(GameSplashActivity.class, launcher).setup().get();
		Activity proxySplash = Robolectric.buildActivity(SplashActivity.class, next(splash)).setup().get();
		return Robolectric.buildActivity(QKCocos2dxActivity.class, next(proxySplash)).setup();
	}

	/** Lets the activity's splash run out and gives the activity it started. */
	public static Intent next(Activity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return shadowOf(activity).getNextStartedActivity();
	}

	/** What was logged under the tag; the game activity's listeners log under its name. */
	public static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	/** Runs the main looper until the server's answers have made done true, five seconds at most. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
