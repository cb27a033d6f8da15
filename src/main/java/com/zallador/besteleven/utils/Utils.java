/*
 * Gathers static helpers used across screens. Layout scaling uses one LayoutHelper for a fixed
 * portrait design plus a factor k that activities store. Image display builds media-server URLs
 * for the shared ImageLoader. Storage helpers pick internal or external folders from the stored
 * preference and size, copy and delete resource trees, with totalCount and num tracking copy
 * progress. Small Gson files keep tips and title images between launches, and the rest reads
 * device and build facts and maps game values to text.
 */
package com.zallador.besteleven.utils;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrovex.bestelevenplus.BuildConfig;
import com.zallador.besteleven.R;
import com.zallador.besteleven.ResourceCopyingListener;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.Tip;
import com.zallador.besteleven.api.model.TopImage;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.layouthelper.LayoutHelper;
import com.zallador.layouthelper.LayoutHelperFactory;
import com.zallador.layouthelper.Resolution;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared helpers: layout scaling, backgrounds and image loading for views, the app's storage
 * folders, and device checks.
 */
public class Utils {

	/**
	 * The media server that serves the images the API names; an image's URL is this, its path and
	 * "?rev=" with its revision.
	 */
	private static final String IMAGE_BASE_URL = "http://media.soccer-app.example/";

	private static final LayoutHelper layoutHelper = LayoutHelperFactory.createPortraitLayoutHelper(Resolution.IPHONE_5);

	/**
	 * The factor starts at 1, meaning no scaling, until initializeK runs.
	 */
	private static float k = 1;

	/** Files counted by getFilesNumber, for the copy progress. */
	public static int totalCount;
	/** Files copied so far by copyDirectoryOneLocationToAnotherLocation. */
	public static int num;

	/**
	 * The helper that scales layouts made for the 640x1136 portrait design to the display.
	 */
	public static LayoutHelper getLayoutHelper() {
		return layoutHelper;
	}

	/**
	 * Stores the design-to-display factor that getK returns. Every activity sets it when created.
	 */
	public static void initializeK(Activity activity) {
		k = layoutHelper.getK(activity);
	}

	public static float getK() {
		return k;
	}

	public static void scaleToFit(Context context, View view) {
		// Unwraps ContextWrapper layers, such as a themed wrapper, until an Activity is found. A
		// context with no activity underneath ends the loop, and the cast then throws.
		while (!(context instanceof Activity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		layoutHelper.scaleToFit(view, (Activity) context);
	}

	/**
	 * Sets the view's scale at once, the same in both directions.
	 */
	public static void scaleShape(View view, float scale) {
		scaleShape(view, scale, scale);
	}

	public static void scaleShape(View view, float scaleX, float scaleY) {
		view.setScaleX(scaleX);
		view.setScaleY(scaleY);
	}

	// backgrounds

	public static void setBackgroundToView(View view, Drawable drawable) {
		view.setBackground(drawable);
	}

	public static void setBackgroundToView(View view, int resId, Context context) {
		view.setBackground(context.getResources().getDrawable(resId));
	}

	public static void setBackgroundToView(View view, Bitmap bitmap, Resources resources) {
		view.setBackground(new BitmapDrawable(resources, bitmap));
	}

	public static void setBackgroundNull(View view) {
		view.setBackground(null);
	}

	/**
	 * As setBackgroundNull, for a view that may be missing.
	 */
	public static void setBackgroundNullWithCheck(View view) {
		if (view != null && view.getBackground() != null) {
			view.setBackground(null);
		}
	}

	/**
	 * Cancels the animation that the caller kept in the view's tag, if any.
	 */
	public static void stopAnimatorSetFromTag(View view) {
		// instanceof is false for a null tag, so a view without an animation is left alone.
		if (view != null && view.getTag() instanceof AnimatorSet) {
			((AnimatorSet) view.getTag()).cancel();
		}
	}

	/**
	 * The view ignores touches for the given time.
	 */
	public static void disableTouchForView(final View view, long millis) {
		// A disabled view gets no clicks until the posted Runnable turns it back on. Each call
		// posts its own re-enable, so a second call made within the delay can have the first one
		// enable the view early.
		view.setEnabled(false);
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setEnabled(true);
			}
		}, millis);
	}

	// images from the server

	private static String getImageUrl(Image image) {
		// The revision in the query makes each new revision a new URL, so ImageLoader's caches,
		// keyed by URL, fetch it again.
		return IMAGE_BASE_URL + image.getImagePath() + "?rev=" + image.getRevision();
	}

	public static void displayImage(Image image, ImageView imageView) {
		displayImage(image, imageView, null);
	}

	/**
	 * Loads the image into the view in the background; the listener, if any, hears how it went. No
	 * image counts as a failed load.
	 */
	public static void displayImage(Image image, ImageView imageView, ImageLoader.ImageLoadingListener listener) {
		if (image == null) {
			if (listener != null) {
				listener.onLoadingFailed(imageView);
			}
			return;
		}
		// initImageLoaderInstance must have run before this; otherwise getImageLoader returns null
		// and this call throws.
		ImageLoader.getImageLoader().displayImage(getImageUrl(image), imageView, listener);
	}

	public static void displayBackground(Image image, View view) {
		displayBackground(image, view, null);
	}

	/**
	 * Loads the image as the view's background in the background; no image counts as a failed
	 * load.
	 */
	public static void displayBackground(Image image, View view, ImageLoader.ImageLoadingListener listener) {
		if (image == null) {
			if (listener != null) {
				listener.onLoadingFailed(view);
			}
			return;
		}
		ImageLoader.getImageLoader().displayBackground(getImageUrl(image), view, listener);
	}

	/**
	 * Gives the button a background of the two images, the second while it is pressed, once both
	 * are loaded.
	 */
	public static void displayButtonBackground(final Resources resources, final Image normal, final Image pressed, final View button) {
		// A plain thread does the blocking download and decode work. The view is changed only on
		// the main thread, through the loader's handler.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ImageLoader loader = ImageLoader.getImageLoader();
				final Bitmap normalBitmap = loader.getBitmap(getImageUrl(normal));
				final Bitmap pressedBitmap = loader.getBitmap(getImageUrl(pressed));
				// If either image cannot be had, the button keeps its current background.
				if (normalBitmap == null || pressedBitmap == null) {
					return;
				}
				loader.handler.post(new Runnable() {
					@Override
					public void run() {
						StateListDrawable states = new StateListDrawable();
						states.addState(new int[] { android.R.attr.state_pressed }, new BitmapDrawable(resources, pressedBitmap));
						// The empty state set matches every state, so it must come after the
						// pressed state, or the pressed image would never show.
						states.addState(new int[] {}, new BitmapDrawable(resources, normalBitmap));
						setBackgroundToView(button, states);
					}
				});
			}
		}).start();
	}

	/**
	 * Sizes the view to the image's own size times K, when the image has been downloaded.
	 */
	public static void scaleToImageSize(ImageView imageView, Image image) {
		// This reads only the file cache and never the network; before the first download the
		// bounds come out non-positive and the view is left as it is.
		File file = new FileCache(imageView.getContext()).getFile(getImageUrl(image));
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		if (options.outWidth > 0 && options.outHeight > 0) {
			// For example, a 200x100 image with k 0.5 becomes 100x50.
			imageView.getLayoutParams().width = (int) (options.outWidth * k);
			imageView.getLayoutParams().height = (int) (options.outHeight * k);
			imageView.requestLayout();
		}
	}

	// bitmaps from the downloaded resources

	/**
	 * Decodes the file at 1/scale of its width and height.
	 */
	public static Bitmap scaleBitmapFromResourceManager(String path, int scale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The decoder rounds inSampleSize down to a power of two, so a scale of 3 acts as 2.
		options.inSampleSize = scale;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Decodes the file smaller to save memory. A scale up to 16 divides the width and height by
	 * about that much; a larger one is the size in pixels that the longer side is brought down to,
	 * by halving. mutable asks for a bitmap that can be drawn on. Null when the file cannot be read.
	 */
	public static Bitmap scaleBitmapFromResourceManagerWithInputStream(String path, float scale, Context context, boolean mutable) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first pass reads only the size and allocates no pixels.
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		if (scale <= 16) {
			// A scale of 2.4 rounds to 2, and anything below 0.5 rounds to 0 and becomes 1.
			sampleSize = Math.max(1, Math.round(scale));
		} else {
			// Doubles while halving the longer side again would still leave it at least scale. For
			// a 2000 px side with scale 500: 2000/2 = 1000 gives 2, 2000/4 = 500 gives 4, and
			// 2000/8 = 250 stops, so the side ends at 500.
			while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= scale) {
				sampleSize *= 2;
			}
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		// Without inMutable the decoded bitmap is immutable, and a Canvas cannot draw on it.
		options.inMutable = mutable;
		try {
			// A missing file throws FileNotFoundException, which is an IOException, so the method
			// returns null.
			InputStream in = new FileInputStream(path);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	// storage

	/**
	 * The folder the downloaded resources live in, ending in "/": on external storage when the
	 * player chose it, otherwise internal.
	 */
	public static String getApplicationFolder() {
		String external = getExternalApplicationFolder();
		// 1 is the stored value for external storage; when no external folder exists, the internal
		// one is used even then.
		if (BestElevenApp.getPreferences().getAplicationLocation() == 1 && external != null) {
			return external;
		}
		return getInternalApplicationFolder();
	}

	public static String getInternalApplicationFolder() {
		return BestElevenApp.getInstance().getFilesDir().getPath() + "/";
	}

	/**
	 * Null when there is no external storage.
	 */
	public static String getExternalApplicationFolder() {
		File dir = BestElevenApp.getInstance().getExternalFilesDir(null);
		return dir == null ? null : dir.getPath() + "/";
	}

	public static String getInternalCacheFolder(Context context) {
		return context.getCacheDir().getPath() + "/";
	}

	/**
	 * Null when there is no external storage.
	 */
	public static String getExternalCacheFolder(Context context) {
		File dir = context.getExternalCacheDir();
		return dir == null ? null : dir.getPath() + "/";
	}

	/**
	 * The folder of a patch file's URL below the server root, without a trailing "/": "t/a" for
	 * "http://host/t/a/b.png?rev=3".
	 */
	public static String getFileFolderFromPatchUrl(String url) {
		String path = URI.create(url).getPath();
		// For "/t/a/b.png" the substring runs from index 1 to the last slash at 4, which gives
		// "t/a". A path with no slash gives an empty string.
		return path.substring(path.startsWith("/") ? 1 : 0, Math.max(path.lastIndexOf('/'), 0));
	}

	/**
	 * The file name of a patch file's URL, without the query: "b.png" for
	 * "http://host/t/a/b.png?rev=3".
	 */
	public static String getFileNameFromPatchUrl(String url) {
		String path = URI.create(url).getPath();
		// lastIndexOf gives -1 when there is no slash, so the whole path is returned.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/**
	 * The part of a resource path after its category folder: "x.png" for "anime_cup/x.png" in
	 * "anime_cup".
	 */
	public static String getFileNameFromUrl(String url, String category) {
		// The category must match a whole leading folder. Otherwise the last path segment is used,
		// so "other/anime_cup/x.png" still gives "x.png".
		if (url.startsWith(category + "/")) {
			return url.substring(category.length() + 1);
		}
		return url.substring(url.lastIndexOf('/') + 1);
	}

	public static boolean checkIfFileExists(String path) {
		return new File(path).exists();
	}

	/**
	 * Bytes in the folder and all below it.
	 */
	public static long dirSize(File dir) {
		long size = 0;
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				// Recurses into subfolders; listFiles gives null for an unreadable folder, which
				// counts as 0.
				size += file.isDirectory() ? dirSize(file) : file.length();
			}
		}
		return size;
	}

	/**
	 * Adds the number of files in the folder and all below it to totalCount.
	 */
	public static void getFilesNumber(String path) {
		// Adds to totalCount without resetting it, so counting twice without zeroing it doubles
		// the total.
		File[] files = new File(path).listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					getFilesNumber(file.getPath());
				} else {
					totalCount++;
				}
			}
		}
	}

	/**
	 * Copies the folder and all below it, counting each file in num and reporting it against
	 * totalCount; the listener's onFinish follows the last file.
	 */
	public static void copyDirectoryOneLocationToAnotherLocation(File source, File target, ResourceCopyingListener listener) throws IOException {
		// num is not reset here, so a second copy continues from the last count.
		copyTree(source, target, listener);
		listener.onFinish();
	}

	private static void copyTree(File source, File target, ResourceCopyingListener listener) throws IOException {
		if (source.isDirectory()) {
			// mkdirs creates the target folder and any missing parents before the children are
			// copied into it.
			target.mkdirs();
			String[] children = source.list();
			if (children != null) {
				for (String child : children) {
					copyTree(new File(source, child), new File(target, child), listener);
				}
			}
		} else {
			InputStream in = new FileInputStream(source);
			// An existing target file is overwritten.
			OutputStream out = new FileOutputStream(target);
			try {
				byte[] buffer = new byte[8192];
				int count;
				while ((count = in.read(buffer)) > 0) {
					out.write(buffer, 0, count);
				}
			} finally {
				in.close();
				out.close();
			}
			// Reported only after the copy loop, so each onUpdate stands for a whole file.
			listener.onUpdate(++num, totalCount);
		}
	}

	/**
	 * Deletes the folder and all below it.
	 */
	public static boolean deleteDirectory(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					// Subfolders are emptied first, because a folder can be deleted only when it
					// is empty. The returned value is only the top folder's result.
					deleteDirectory(file);
				} else {
					file.delete();
				}
			}
		}
		return dir.delete();
	}

	// saved patch data

	private static File dataFile(String name) {
		// This is always the internal files folder, whatever storage the player chose.
		return new File(BestElevenApp.getInstance().getFilesDir(), name);
	}

	private static void writeJson(String name, Object data) {
		try {
			Writer writer = new FileWriter(dataFile(name));
			try {
				// FileWriter truncates the file, so the saved data is replaced rather than
				// appended.
				new Gson().toJson(data, writer);
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			// A failed save is only logged, and the caller gets no error.
			LogCS.e("Utils", "Cannot save " + name + ": " + e);
		}
	}

	private static <T> T readJson(String name, TypeToken<T> type) {
		try {
			Reader reader = new FileReader(dataFile(name));
			try {
				return new Gson().fromJson(reader, type.getType());
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// A missing file throws FileNotFoundException, so this returns null, and the readers
			// turn null into an empty list.
			return null;
		}
	}

	/**
	 * Saves the tips of the last patch, for when the app starts without it.
	 */
	public static void createAndSaveJsonTips(List<Tip> tips) {
		writeJson("tips.json", tips);
	}

	/**
	 * The saved tips; an empty list when none were saved.
	 */
	public static List<Tip> readFromJsonTips() {
		List<Tip> tips = readJson("tips.json", new TypeToken<List<Tip>>() {});
		return tips == null ? new ArrayList<Tip>() : tips;
	}

	public static void createAndSaveJsonTopImages(ArrayList<TopImage> images) {
		writeJson("top_images.json", images);
	}

	/**
	 * The saved title screen images; an empty list when none were saved.
	 */
	public static ArrayList<TopImage> readFromJsonTopImages() {
		ArrayList<TopImage> images = readJson("top_images.json", new TypeToken<ArrayList<TopImage>>() {});
		return images == null ? new ArrayList<TopImage>() : images;
	}

	// device and app

	public static String getApplicationVersion(Context context) {
		try {
			// versionName is what the session login sends as the app version; the result is empty
			// when the package cannot be found.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * The text in URL encoding, as the API wants the device model.
	 */
	public static String stringEncode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported, so this branch exists only to satisfy the checked
			// exception.
			return text;
		}
	}

	public static boolean isApiBelow16() {
		return Build.VERSION.SDK_INT < 16;
	}

	/**
	 * True when the app may use less than 64 MB of memory, so big images are loaded smaller.
	 */
	public static boolean isSmallHeap() {
		// For example, a 48 MB limit is below 64 MB and gives true, while exactly 64 MB gives
		// false.
		return Runtime.getRuntime().maxMemory() < 64L * 1024 * 1024;
	}

	public static void logHeap() {
		logHeap("Heap");
	}

	public static void logHeap(String label) {
		Runtime runtime = Runtime.getRuntime();
		// Used memory is the total heap minus the free heap, shown in KB by integer division.
		LogCS.d("Heap", label + ": " + (runtime.totalMemory() - runtime.freeMemory()) / 1024 + " KB used of "
				+ runtime.maxMemory() / 1024 + " KB");
	}

	public static boolean isScreenWidthBelow600(Context context) {
		// This counts physical pixels, not density-independent ones.
		return context.getResources().getDisplayMetrics().widthPixels < 600;
	}

	/**
	 * The build for the Amazon store.
	 */
	public static boolean isAmazonStore() {
		return ProductFlavor.kindle.name().equals(BuildConfig.FLAVOR);
	}

	public static boolean isKindleFire() {
		// This checks the maker the device reports, unlike isAmazonStore, which checks the build
		// flavor.
		return "Amazon".equals(Build.MANUFACTURER);
	}

	public static int getNavigationBarHeight(Context context) {
		Resources resources = context.getResources();
		// getIdentifier returns 0 when the system has no such dimen, and the height is then 0.
		int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		return id > 0 ? resources.getDimensionPixelSize(id) : 0;
	}

	public static boolean deviceHasSimCard(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Only a ready SIM counts; an absent, locked or unknown SIM gives false, and so does a
		// missing telephony service.
		return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	// game rules and values

	/**
	 * True when team type first beats team type second. The types beat each other in a cycle: 1
	 * over 2, 2 over 3, 3 over 1.
	 */
	public static boolean judgeEachTeamType(int first, int second) {
		// Adding 3 keeps the left side non-negative for types 1 to 3. First 1 and second 2 give
		// (1-2+3)%3 = 2, which is true. First 2 and second 1 give 4%3 = 1, which is false, and
		// equal types give 0, also false.
		return (first - second + 3) % 3 == 2;
	}

	/**
	 * The text for the player's bet: 1 the first team, 2 the second team, 3 a draw; empty for no
	 * bet.
	 */
	public static String returnUserExpection(int expectation, Resources resources) {
		switch (expectation) {
			case 1:
				return resources.getString(R.string.expection_first_team_alert);
			case 2:
				return resources.getString(R.string.expection_second_team_alert);
			case 3:
				return resources.getString(R.string.expection_draw_bid_alert);
			default:
				return "";
		}
	}

	/**
	 * "-" for 0, which means no value yet; otherwise the number.
	 */
	public static String noZeroValue(int value) {
		return value == 0 ? "-" : String.valueOf(value);
	}

	/**
	 * Drops spaces, half and full width, from what is typed.
	 */
	public static InputFilter noSpaceInputFilter() {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				StringBuilder kept = new StringBuilder();
				for (int i = start; i < end; i++) {
					char c = source.charAt(i);
					// The second character is the full-width ideographic space.
					if (c != ' ' && c != '\u3000') {
						kept.append(c);
					}
				}
				// Returning null tells the framework to accept the input as typed, spans included;
				// a new string replaces the input only when something was dropped.
				return kept.length() == end - start ? null : kept.toString();
			}
		};
	}

	public static List<String> stringArrayAsList(String[] array) {
		// The copy goes into an ArrayList because the list from Arrays.asList has a fixed size and
		// cannot grow.
		return new ArrayList<String>(Arrays.asList(array));
	}

	public static long[] longListAsArray(List<Long> list) {
		long[] array = new long[list.size()];
		for (int i = 0; i < array.length; i++) {
			// Unboxing throws on a null element.
			array[i] = list.get(i);
		}
		return array;
	}
}
