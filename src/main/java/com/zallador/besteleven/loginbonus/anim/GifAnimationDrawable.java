/*
 * Wraps GifDecoder in an AnimationDrawable: the constructor reads the header and first frame on
 * the calling thread, adds that frame with its delay, and starts a thread running GifFrameLoader
 * with this drawable. The static accessors give the loader the decoder, the last frame bitmap, the
 * context and the decoded flag.
 */
package com.zallador.besteleven.loginbonus.anim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

import unnamed.GifFrameLoader;

/**
 * Plays an animated GIF. The first frame is decoded at once so the drawable can be shown; the
 * other frames are decoded and added by GifFrameLoader on a background thread.
 */
public class GifAnimationDrawable extends AnimationDrawable {

    private Context context;
    private GifDecoder decoder;
    private Bitmap frameBitmap;
    private boolean decoded = false;

    // Accessors used by GifFrameLoader
    public static GifDecoder getDecoder(GifAnimationDrawable drawable) {
        return drawable.decoder;
    }

    public static void setDecoder(GifAnimationDrawable drawable, GifDecoder decoder) {
        drawable.decoder = decoder;
    }

    public static Bitmap getFrameBitmap(GifAnimationDrawable drawable) {
        return drawable.frameBitmap;
    }

    public static void setFrameBitmap(GifAnimationDrawable drawable, Bitmap frameBitmap) {
        drawable.frameBitmap = frameBitmap;
    }

    public static Context getContext(GifAnimationDrawable drawable) {
        return drawable.context;
    }

    public static void setDecoded(GifAnimationDrawable drawable, boolean decoded) {
        drawable.decoded = decoded;
    }

    public GifAnimationDrawable(Context context, InputStream stream) {
        this.context = context;
        decoder = new GifDecoder();
        // read runs on the caller's thread, so the constructor blocks until the first frame is
        // decoded; if read fails, getFrame(0) gives null.
        decoder.read(stream);
        frameBitmap = decoder.getFrame(0);
        addFrame(new BitmapDrawable(context.getResources(), frameBitmap), decoder.getDelay(0));
        setVisible(true, true);
        // The thread starts last, after the first frame is in place, so the loader finds the
        // decoder already past the first frame.
        new Thread(new GifFrameLoader(this)).start();
    }
}
