/*
 * Picks the cache folder once, at construction, from the stored storage choice (1 means external)
 * and whether external storage exists. It creates that folder and maps each URL to a file inside
 * it. clear deletes the files.
 */
package com.zallador.besteleven.utils;

import android.content.Context;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import com.zallador.besteleven.application.BestElevenApp;

/**
 * The downloaded images, one file per URL, in the cache folder of the storage the app uses
 * (external when chosen and present, internal otherwise).
 */
public class FileCache {

	private final File cacheDir;

	public FileCache(Context context) {
		String external = Utils.getExternalCacheFolder(context);
		if (BestElevenApp.getPreferences().getAplicationLocation() == 1 && external != null) {
			cacheDir = new File(external);
		} else {
			cacheDir = new File(Utils.getInternalCacheFolder(context));
		}
		cacheDir.mkdirs();
	}

	public File getFile(String url) {
		try {
			// URL encoding turns slashes and query marks into a flat file name that differs for
			// each URL.
			return new File(cacheDir, URLEncoder.encode(url, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			return new File(cacheDir, String.valueOf(url.hashCode()));
		}
	}

	public void clear() {
		// listFiles gives null when the folder is missing or unreadable. Only direct entries are
		// deleted, and a subfolder that is not empty stays.
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
