/*
 * Recolours bitmaps and view backgrounds with fixed 4x5 colour matrices, mirrors bitmaps, decodes
 * files without alpha, and recycles bitmaps. The same matrices serve as live ColorFilters for
 * drawing and, through convert, as one-off redraws into new ARGB_8888 bitmaps. Flips and
 * conversions return new bitmaps, and recycling the source is left to the caller.
 */
package com.zallador.besteleven.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Recolouring, flipping and releasing of bitmaps. The home side's art is red; the other side gets
 * the same art with red and blue swapped.
 */
public class BitmapUtils {

	/**
	 * In an Android colour matrix each row gives one output channel (red, green, blue, alpha) from
	 * the source channels. Here red reads the source blue and blue reads the source red, while
	 * green and alpha pass through.
	 */
	private static final float[] RED_TO_BLUE = {
			0, 0, 1, 0, 0,
			0, 1, 0, 0, 0,
			1, 0, 0, 0, 0,
			0, 0, 0, 1, 0 };

	// Each channel takes the red value, so red art turns into its own shades of grey.
	private static final float[] RED_TO_GRAY = {
			1, 0, 0, 0, 0,
			1, 0, 0, 0, 0,
			1, 0, 0, 0, 0,
			0, 0, 0, 1, 0 };

	/**
	 * Like RED_TO_GRAY, but every channel takes the blue value, for art that RED_TO_BLUE has
	 * already turned blue.
	 */
	private static final float[] BLUE_TO_GRAY = {
			0, 0, 1, 0, 0,
			0, 0, 1, 0, 0,
			0, 0, 1, 0, 0,
			0, 0, 0, 1, 0 };

	public static ColorFilter getRedToBlueFilter() {
		return new ColorMatrixColorFilter(RED_TO_BLUE);
	}

	public static ColorFilter getRedToGrayFilter() {
		return new ColorMatrixColorFilter(RED_TO_GRAY);
	}

	/**
	 * An identity ColorMatrix leaves every pixel as it is, which undoes another filter set on the
	 * same drawable.
	 */
	public static ColorFilter getDoNothingColorFilter() {
		return new ColorMatrixColorFilter(new ColorMatrix());
	}

	public static Bitmap convertRedToBlue(Bitmap bitmap) {
		return convert(bitmap, RED_TO_BLUE);
	}

	public static Bitmap convertRedToGray(Bitmap bitmap) {
		return convert(bitmap, RED_TO_GRAY);
	}

	public static Bitmap convertBlueToGray(Bitmap bitmap) {
		return convert(bitmap, BLUE_TO_GRAY);
	}

	/**
	 * A new bitmap; the source is left as it is.
	 */
	private static Bitmap convert(Bitmap bitmap, float[] matrix) {
		// ARGB_8888 keeps alpha, so transparent areas of the source stay transparent after the
		// redraw.
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
		return result;
	}

	public static Bitmap flipHorizontal(Bitmap bitmap) {
		Matrix matrix = new Matrix();
		// A scale of -1 on x mirrors left to right, and the width and height stay the same.
		matrix.preScale(-1, 1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}

	public static Bitmap flipVertical(Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}

	/**
	 * Decodes the file without alpha, at two bytes a pixel.
	 */
	public static Bitmap setBitmapToRGB565(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This is only a preference to the decoder; decodeFile returns null for a file it cannot
		// read.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Sets the filter on the background of each view that has one.
	 */
	public static void convertBackgroundWithFilter(View[] views, ColorFilter filter) {
		for (View view : views) {
			convertBackgroundWithFilter(view, filter);
		}
	}

	public static void convertBackgroundWithFilter(View view, ColorFilter filter) {
		Drawable background = view == null ? null : view.getBackground();
		if (background != null) {
			// mutate gives this drawable its own state, so the filter does not spread to other
			// views that share the same resource drawable.
			background.mutate().setColorFilter(filter);
		}
	}

	public static void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * Recycles every bitmap and clears the slots.
	 */
	public static void recycleArray(Bitmap[] bitmaps) {
		if (bitmaps == null) {
			return;
		}
		for (int i = 0; i < bitmaps.length; i++) {
			recycleBitmap(bitmaps[i]);
			// Clearing the slot keeps a later caller from drawing a bitmap that has been recycled.
			bitmaps[i] = null;
		}
	}
}
