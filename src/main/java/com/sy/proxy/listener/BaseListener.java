package com.sy.proxy.listener;

/**
 * Told how a call ended: onSuccess with its result, onFail with the reason.
 */
public interface BaseListener {
	void onSuccess(Object msg);

	void onFail(Object msg);
}
