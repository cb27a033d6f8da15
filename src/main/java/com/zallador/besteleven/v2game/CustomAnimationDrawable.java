/*
 * An AnimationDrawable that skips drawing whenever the current frame's bitmap is null or recycled,
 * and that calls a CustomGameAnimListener when playback selects the last frame. start clears the
 * finished flag, so each run gives at most one callback. Every frame has to be a BitmapDrawable,
 * because draw casts the current frame.
 */
package com.zallador.besteleven.v2game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import com.zallador.besteleven.utils.LogCS;

public class CustomAnimationDrawable extends AnimationDrawable{

	private CustomGameAnimListener animationFinishListener;
	
	/**
	 * It is set when the last frame is first selected and cleared only by start.
	 */
	private boolean finished = false;
 
	public CustomGameAnimListener getAnimationFinishListener() {
		return animationFinishListener;
	}

	@Override
	public void start() {

		finished = false;

		super.start();
	}

	public void setAnimationFinishListener(
			CustomGameAnimListener animationFinishListener) {
		this.animationFinishListener = animationFinishListener;
	}

	@Override
    public void draw(Canvas canvas) {

        // A null current frame makes getBitmap throw NullPointerException, which is caught and
        // logged so that nothing is drawn.
        try {
 
            Bitmap b = ((BitmapDrawable) this.getCurrent()).getBitmap();
            
            if(b == null){
                LogCS.i("LOG","BITMAP IS NULL");
            }
            else
            if(b.isRecycled()){
                LogCS.i("LOG","BITMAP IS RECYCLED");  
            }
            else
            {
                super.draw(canvas);      
            }
            
        } catch (NullPointerException e) {
            LogCS.i("LOG","GET CURRNET IS NULL");            
        }
    }
	
	@Override
	public boolean selectDrawable(int index) {
		 
		boolean current = super.selectDrawable(index);
		
		// Notify the listener once when the last frame is reached
		if (index != 0) {

			if (index == (getNumberOfFrames() - 1)) {
 
				if (!finished) { 
					finished = true;

					if (animationFinishListener != null) {
						animationFinishListener.onFinishAnim();
					}
				}

			} 

		}
		
		return current;
	}
}
