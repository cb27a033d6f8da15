/*
 * Resolves URLs to bitmaps and shows them in views through one shared loader. load records the URL
 * as the view's latest and shows a bitmap from memoryCache at once; otherwise it hands the request
 * to a five-thread pool running BitmapFetchRunnable. getBitmap does the file-backed download and
 * decode, isViewReused drops results for views that have moved on, and handler reaches the main
 * thread. Cached bitmaps stay until clearMemoryCache or clearCache.
 */
package com.zallador.besteleven.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BitmapFetchRunnable;
import unnamed.ImageDisplayRunnable;
import unnamed.ImageLoadRequest;

/**
 * Loads images from their URLs into views in the background. Bitmaps are kept in memory and the
 * downloaded files in a FileCache, so a URL is fetched from the network once. A view asked to show
 * another URL before its load ends keeps only the latest one.
 */
public class ImageLoader {

	public interface ImageLoadingListener {
		void onLoadingFinished(View view);

		void onLoadingFailed(View view);
	}

	/**
	 * This is null until initImageLoaderInstance runs, and getImageLoader returns it as it is.
	 */
	public static ImageLoader sInstance;

	public final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	public final Handler handler = new Handler(Looper.getMainLooper());

	private final Context context;
	private final FileCache fileCache;
	/**
	 * Weak keys let views that are no longer used be collected; each value is the last URL asked
	 * for that view.
	 */
	private final Map<View, String> viewUrls = Collections.synchronizedMap(new WeakHashMap<View, String>());
	private final ExecutorService executor = Executors.newFixedThreadPool(5);

	private ImageLoader(Context context) {
		// Holding the application context keeps the singleton from keeping an activity alive.
		this.context = context.getApplicationContext();
		this.fileCache = new FileCache(this.context);
	}

	/**
	 * Makes the shared loader unless there is one already.
	 */
	public static void initImageLoaderInstance(Context context) {
		if (sInstance == null) {
			sInstance = new ImageLoader(context);
		}
	}

	public static ImageLoader getImageLoader() {
		return sInstance;
	}

	public static Context getContext(ImageLoader loader) {
		return loader.context;
	}

	public void displayImage(String url, ImageView imageView, ImageLoadingListener listener) {
		load(new ImageLoadRequest(this, url, imageView, listener), imageView);
	}

	/**
	 * Shows the image as the view's background.
	 */
	public void displayBackground(String url, View view, ImageLoadingListener listener) {
		load(new ImageLoadRequest(this, url, view, listener), view);
	}

	private void load(ImageLoadRequest request, View target) {
		// The URL is recorded before any work starts, so a fetch still running for an older URL
		// sees the view as reused.
		viewUrls.put(target, request.url);
		Bitmap bitmap = memoryCache.get(request.url);
		if (bitmap != null) {
			// This runs on the caller's thread rather than through handler, so a cache hit shows
			// without a delay.
			new ImageDisplayRunnable(this, bitmap, request).run();
		} else {
			executor.submit(new BitmapFetchRunnable(this, request));
		}
	}

	/**
	 * True when the request's view has since been given another URL.
	 */
	public boolean isViewReused(ImageLoadRequest request) {
		String url = viewUrls.get(request.isViewTarget ? request.view : request.imageView);
		// A view with no recorded URL, because it was collected or never loaded, also counts as
		// reused.
		return url == null || !url.equals(request.url);
	}

	/**
	 * The bitmap from the cached file, downloading the file first when it is missing; null when it
	 * cannot be had.
	 */
	public Bitmap getBitmap(String url) {
		File file = fileCache.getFile(url);
		if (!file.exists()) {
			// The download goes into a ".part" file that is renamed only after the whole body is
			// written, so a partial download is never taken for the cached file.
			File part = new File(file.getPath() + ".part");
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setConnectTimeout(30000);
				connection.setReadTimeout(30000);
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(part);
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
				out.close();
				in.close();
				connection.disconnect();
				part.renameTo(file);
			} catch (Exception e) {
				part.delete();
				return null;
			}
		}
		// This is null when the file is not a decodable image; the file itself stays in the cache.
		return BitmapFactory.decodeFile(file.getPath());
	}

	public void clearMemoryCache() {
		memoryCache.clear();
	}

	/**
	 * Forgets the bitmaps in memory and deletes the downloaded files.
	 */
	public void clearCache() {
		memoryCache.clear();
		fileCache.clear();
	}
}
