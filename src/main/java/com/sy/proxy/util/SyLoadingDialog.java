package com.sy.proxy.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog, shown while the server is asked for an order.
 */
public class SyLoadingDialog {
	private static ProgressDialog dialog = null;

	public static void show(Activity activity) {
		dismiss();
		dialog = ProgressDialog.show(activity, null, "加载中...");
	}

	public static void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
