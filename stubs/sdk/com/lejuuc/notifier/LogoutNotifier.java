/** Stand-in for the channel SDK: told of a logout. */
package com.lejuuc.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String error, String errorCode);
}
