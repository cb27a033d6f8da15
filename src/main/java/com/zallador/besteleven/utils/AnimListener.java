package com.zallador.besteleven.utils;

/**
 * Told the stage of a two-step animation: 0 when the first part ends and the second starts, 1 when
 * the whole animation ends.
 */
public interface AnimListener {
	void onAnimationEnd(int status);
}
