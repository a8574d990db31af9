/** Stand-in for the channel SDK: told whether init worked. */
package com.lejuuc.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String error, String errorCode);
}
