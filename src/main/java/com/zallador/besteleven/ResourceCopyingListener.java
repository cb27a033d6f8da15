/*
 * Progress arrives as current out of total; onFinish marks the end.
 */
package com.zallador.besteleven;

/**
 * Told how the copy of the resource files between storages goes.
 */
public interface ResourceCopyingListener {

	void onUpdate(int current, int total);

	void onFinish();
}
