/** Stand-in for the channel SDK: told of an account switch. */
package com.lejuuc.notifier;

import com.lejuuc.entity.UserInfo;

public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();

	void onFailed(String error, String errorCode);
}
