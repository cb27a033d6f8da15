/*
 * Shows one sprite-sheet animation on a transparent SurfaceView layered above the window. The
 * constructors build a ViewAnimated for the frames and a ThreadForSprite for the loop. The surface
 * callbacks start that thread when the surface appears, and stop and join it when the surface
 * goes. On the loop thread, update advances the frame, then render clears the surface and draws
 * the current frame.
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

import unnamed.PanelSpriteFinishListener;

public class PanelForSprite extends SurfaceView implements SurfaceHolder.Callback {

    private static final String LOG_TAG = PanelForSprite.class.getSimpleName();
    private ThreadForSprite thread;
    private ViewAnimated animation;
    private SpritePanelFinish listener;
    /**
     * Null when the first constructor was used, which leaves every thread on its default delay;
     * otherwise it is the delay given to ThreadForSprite, kept so a rebuilt thread uses the same
     * value.
     */
    private Integer speed;

    /**
     * Static accessors let code holding a panel reach its private thread and finish listener.
     */
    public static ThreadForSprite getThread(PanelForSprite p) {
        return p.thread;
    }

    public static SpritePanelFinish getListener(PanelForSprite p) {
        return p.listener;
    }

    public PanelForSprite(Context context, Bitmap sprite, int X, int Y, int xV, int xY, int AI, int AF, int FR, int FC,int destRight , int destBottom) {
        super(context);

        getHolder().addCallback(this);
        // The translucent format together with setZOrderOnTop puts this surface above the window,
        // so cleared pixels show the views beneath.
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        animation = new ViewAnimated(sprite, X, Y, xV, xY, AI, AF, FR, FC, destRight, destBottom);
        thread = new ThreadForSprite(getHolder(), this);

        setFocusable(true);
        setZOrderOnTop(true);
    }

    public PanelForSprite(Context context, Bitmap sprite, int X, int Y, int xV, int xY, int AI, int AF, int FR, int FC,int destRight , int destBottom, int mSpeed) {
        super(context);

        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        animation = new ViewAnimated(sprite, X, Y, xV, xY, AI, AF, FR, FC, destRight, destBottom);
        thread = new ThreadForSprite(getHolder(), this,mSpeed);
        speed = mSpeed;

        setFocusable(true);
        setZOrderOnTop(true);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A Thread object can be started only once, so a finished thread is replaced before the
        // loop starts again.
        if (thread.getState() == Thread.State.TERMINATED) {
            thread = speed == null ? new ThreadForSprite(getHolder(), this)
                    : new ThreadForSprite(getHolder(), this, speed);
        }
        thread.setRunning(true);
        thread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        LogCS.d(LOG_TAG, "Surface is being destroyed");
        // Clearing the flag lets the loop leave after its current frame. The join is retried after
        // an interrupt, so this callback returns only once the thread has stopped drawing to the
        // surface.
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
        // Returning true consumes every touch that reaches this view.
        return true;
    }

    public void render(Canvas canvas) {try{
            // Wipes the canvas to fully transparent before each frame, so nothing of the previous
            // frame remains.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            animation.draw(canvas);
        }catch(Exception ex){
        }
    }

    public void update() {


        animation.update();

        // Each call installs a new PanelSpriteFinishListener built from this panel, and it
        // replaces the previous one.
        animation.setListener(new PanelSpriteFinishListener(this) );
    }



    public void setListener(SpritePanelFinish listener) {
        this.listener = listener;
    }

    public interface SpritePanelFinish {
        void onFinish();
    }


}
