/*
 * Runs the frame loop for a PanelForSpriteArray on a separate thread while the running flag stays
 * set. Each pass locks the canvas and calls the panel's update then render while holding the
 * holder's monitor. It then pauses or catches up according to the delay and posts the frame.
 */
package com.zallador.besteleven.animationsprite;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class ThreadForSpriteArray extends Thread {

    private SurfaceHolder holder;
    private PanelForSpriteArray panel;
    private boolean running;
    /**
     * A value of -1 selects 15 ms, and 0 neither sleeps nor catches up.
     */
    private int delay = -1;

    public ThreadForSpriteArray(SurfaceHolder holder, PanelForSpriteArray panel) {
        this.holder = holder;
        this.panel = panel;
    }

    public ThreadForSpriteArray(SurfaceHolder holder, PanelForSpriteArray panel, int delay) {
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
                        try{
                            // An interrupt from stopThread ends this sleep early. The exception is
                            // swallowed and the loop re-checks running.
                            Thread.sleep(d); // time in milisecond
                        }catch (InterruptedException ex){

                        }
                    }

                    int t = 0;
                    // Catch-up for negative delays: delay -200 would need 10 steps of 20 but is
                    // capped at 5 extra updates.
                    while(d < 0 && t < 5){
                        this.panel.update();
                        d+=20;
                        t++;
                    }

                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }

        }
        

    }
}
