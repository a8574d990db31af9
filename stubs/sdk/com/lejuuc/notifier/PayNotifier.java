/** Stand-in for the channel SDK: told how a payment ended. */
package com.lejuuc.notifier;

public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onCancel(String cpOrderID);

	void onFailed(String cpOrderID, String message, String errorcode);
}
