/** Stand-in for the channel SDK's entry: init and exit report success; its lifecycle work is not rebuilt. */
package com.lejuuc;

import android.app.Activity;
import android.content.Intent;

public class Sdk {
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() { return instance; }

	public void init(Activity activity, String productCode, String productKey) {
		Platform.getInstance().getInitNotifier().onSuccess();
	}

	public void exit(Activity activity) {
		Platform.getInstance().getExitNotifier().onSuccess();
	}

	public void onCreate(Activity activity) { }
	public void onStart(Activity activity) { }
	public void onResume(Activity activity) { }
	public void onPause(Activity activity) { }
	public void onRestart(Activity activity) { }
	public void onDestroy(Activity activity) { }
	public void onNewIntent(Intent intent) { }
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }
}
