/** Stand-in for the channel SDK: told of the exit. */
package com.lejuuc.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String error, String errorCode);
}
