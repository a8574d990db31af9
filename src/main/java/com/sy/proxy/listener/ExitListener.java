package com.sy.proxy.listener;

/**
 * Told that the player confirmed leaving the game.
 */
public interface ExitListener {
	void onConfirm();
}
