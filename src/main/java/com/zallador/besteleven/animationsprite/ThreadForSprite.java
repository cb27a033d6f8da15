/*
 * Drives one PanelForSprite frame by frame on its own thread while the running flag is set. Each
 * pass locks the surface canvas, lets the panel update and render under a lock on the holder, then
 * waits or catches up according to the delay before posting the canvas.
 */
package com.zallador.besteleven.animationsprite;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class ThreadForSprite extends Thread {

    private static final String LOG_TAG = ThreadForSprite.class.getSimpleName();
    private SurfaceHolder holder;
    private PanelForSprite panel;
    private boolean running;
    /**
     * A value of -1 means the 15 ms default. A positive value is a sleep in milliseconds, and a
     * negative one skips the sleep and adds catch-up updates.
     */
    private int delay = -1;

    public ThreadForSprite(SurfaceHolder holder, PanelForSprite panel) {
        this.holder = holder;
        this.panel = panel;
    }

    public ThreadForSprite(SurfaceHolder holder, PanelForSprite panel, int delay) {
        this.holder = holder;
        this.panel = panel;
        this.delay = delay;

    }

    public void setRunning(boolean r) {
        running = r;
    }

    @Override
    public void run() {

        Canvas canvas;

        while (running) {
            canvas = null;
            try {
                canvas = this.holder.lockCanvas();


                synchronized (holder) {
                    long started = System.currentTimeMillis();

                    this.panel.update();

                    this.panel.render(canvas);

                    long delta = System.currentTimeMillis() - started;
                    long sleepTime = 20 - delta;

                    int d = delay;
                    if(delay == -1){
                        d = 15;
                    }


                    if(d > 0){
                        try {

                            Thread.sleep(d); // time in milisecond
                        } catch (InterruptedException ex) {
                        }
                    }

                    int t = 0;
                    // A negative delay adds one extra update per 20 ms owed, at most 5. For
                    // example, delay -50 updates at -50, -30 and -10, which gives 3 extra frames.
                    while(d < 0 && t < 5){
                        this.panel.update();
                        d+=20;
                        t++;
                    }


                }
            } finally {
                // The canvas is posted only when lockCanvas returned one, and this still happens
                // if update or render threw.
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }

        }
    }

}
