package com.sy.proxy.bean;

/**
 * A coded outcome for the game's listeners.
 */
public class SyResult {
	private final int code;
	private final String msg;

	public SyResult(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return code + " " + msg;
	}
}
