/*
 * Multiplies StatFs's free block count by the block size; for example, 1000 blocks of 4096 bytes
 * give 4,096,000.
 */
package com.zallador.besteleven.utils;

import android.os.StatFs;

public class StorageSizeUtils {

	/**
	 * Bytes free for this app on the storage holding path.
	 */
	public static long getFreeStorage(String path) {
		StatFs stat = new StatFs(path);
		return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}
}
