/** Stand-in for the channel SDK: told of a login. */
package com.lejuuc.notifier;

import com.lejuuc.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();

	void onFailed(String error, String errorCode);
}
