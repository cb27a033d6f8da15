/*
 * Plays a sprite-sheet animation at one or more positions on a SurfaceView, optionally over a
 * scaled background image. Each constructor builds a ViewAnimatedArray and a ThreadForSpriteArray.
 * surfaceCreated starts the loop thread unless setEnabledThread(false) was called first, and
 * surfaceDestroyed or stopThread ends it. On the loop thread, update advances the frame and
 * installs a finish listener, then render paints the background or clears the surface before
 * drawing every copy of the current frame.
 */
package com.zallador.besteleven.animationsprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zallador.besteleven.utils.LogCS;

import unnamed.PanelSpriteArrayFinishListener;

public class PanelForSpriteArray extends SurfaceView implements SurfaceHolder.Callback {

    private static final String LOG_TAG = PanelForSprite.class.getSimpleName();
    private ThreadForSpriteArray thread;
    private ViewAnimatedArray animation;
    private SpritePanelFinish listener;
    private Bitmap background;
    private boolean looping= false;
    private boolean hasBackground = false;
    private boolean threadEnabled = true;
    /**
     * Set only by the first constructor; when it is null, a rebuilt thread falls back to its
     * default delay.
     */
    private Integer speed;

    public static ThreadForSpriteArray getThread(PanelForSpriteArray p) {
        return p.thread;
    }

    public static SpritePanelFinish getListener(PanelForSpriteArray p) {
        return p.listener;
    }

    private int index = 0;
    float scale;

    public PanelForSpriteArray(Context context, Bitmap sprite, int xV, int xY, int AI, int AF, int FR, int FC,int destRight , int destBottom, float widthFac,int ind, Bitmap bmp ,int mSpeed) {
        super(context);

        LogCS.d("LOG","create panel for sprite");

        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        scale = widthFac;

        hasBackground = true;
        index = ind;

        int[]x = new int[1];
        x[0] = 0;
        int y[] = new int[1];
        // Places a single copy at x 0 and y 80 scaled by widthFac, so a widthFac of 1.5 puts the
        // sprite at y 120.
        y[0] = (int)(80 * widthFac);
        animation = new ViewAnimatedArray(sprite, x, y, xV, xY, AI, AF, FR, FC, destRight, destBottom);
        thread = new ThreadForSpriteArray(getHolder(), this, mSpeed);
        speed = mSpeed;

        // Sized from a 640 by 340 base times widthFac, which gives 960 by 510 for 1.5. It is drawn
        // at the origin in place of clearing, so it also erases the previous frame.
        background = Bitmap.createScaledBitmap(bmp, (int) (640 * widthFac), (int) (340 * widthFac), true);

        setFocusable(true);

    }

    /**
     * This variant has no background, so each frame is cleared to transparent, and setZOrderOnTop
     * places it above the window.
     */
    public PanelForSpriteArray(Context context, Bitmap sprite, int[] X, int[] Y, int xV, int xY, int AI, int AF, int FR, int FC,int destRight , int destBottom) {
        super(context);

        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        animation = new ViewAnimatedArray(sprite, X, Y, xV, xY, AI, AF, FR, FC, destRight, destBottom);
        thread = new ThreadForSpriteArray(getHolder(), this);

        setFocusable(true);
        setZOrderOnTop(true);
    }

    public void setLooping(boolean loop){
        looping = loop;
        if(looping && animation != null){
            animation.setIsLooping(true);
        }else if(animation != null){
            animation.setIsLooping(false);
        }
    }

    /**
     * This flag is read only in surfaceCreated, so it must be set before the surface is created to
     * keep the thread from starting.
     */
    public void setEnabledThread(boolean value){
        threadEnabled = value;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(threadEnabled){
            // A thread stopped when the surface was destroyed is replaced, so the loop runs again.
            if (thread.getState() == Thread.State.TERMINATED) {
                thread = speed == null ? new ThreadForSpriteArray(getHolder(), this)
                        : new ThreadForSpriteArray(getHolder(), this, speed);
            }
            thread.setRunning(true);
            try {
                // start throws IllegalThreadStateException for a thread that was started and has
                // not yet terminated, and that exception is ignored here.
                thread.start();
            }catch (Exception ex){

            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {


        boolean retry = true;
        LogCS.d(LOG_TAG, "Surface is being destroyed");
        // join returns at once for a thread that was never started, so this shutdown also holds
        // when the thread was disabled.
        thread.setRunning(false);
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException ex) {
            }
        }
        LogCS.d(LOG_TAG, "Thread was shut down cleanly");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

        }
        return true;
    }

    public void render(Canvas canvas) {

        // lockCanvas can return null when no surface is available, and then nothing is drawn.
        if(canvas != null){
            if(hasBackground == true){
                canvas.drawBitmap(this.background, 0, 0, null);
            }else{
                canvas.drawColor(0,  PorterDuff.Mode.CLEAR);
            }
            animation.draw(canvas);
        }

    }

    public void update() {
        animation.update();

        animation.setListener(new PanelSpriteArrayFinishListener(this) );
    }

    public void stopThread(){
        // Besides clearing the flag, the interrupt cuts short a sleep in progress so the loop
        // checks the flag sooner. This method does not wait for the thread to end.
        thread.setRunning(false);
        thread.interrupt();
    }


    public void setListener(SpritePanelFinish listener) {
        this.listener = listener;
    }

    public interface SpritePanelFinish {
        void onFinish();
    }


}
