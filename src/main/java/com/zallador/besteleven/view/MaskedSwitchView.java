/*
 * Draws an animated on/off switch by sliding a thumb bitmap under a mask and showing the masked
 * result. A click, or switchWithoutClick, starts a slide by posting animationTask to the handler.
 * Each onDraw during a slide moves slideOffset by slideStep until it passes 0 (on) or -112 * scale
 * (off). It then clamps the offset, sets switchedOn, tells the listener unless told not to, and
 * ends the slide. Between slides targetOn equals switchedOn, so a slide moves away from it and
 * finishSlide flips it to the new state.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import unnamed.MaskedSwitchListener;
import unnamed.MaskedSwitchRedrawRunnable;

public class MaskedSwitchView extends View implements View.OnClickListener {
	
	/**
	 * Static accessor for the handler on which animationTask is posted and from which it is
	 * removed.
	 */
	public static Handler handlerOf(MaskedSwitchView msv) {
		return msv.handler;
	}
	
	/**
	 * Factor from Utils.getK, read once when the class loads, that scales both bitmaps and the
	 * 112-pixel travel.
	 */
	private static final float scale = Utils.getK();
	private Paint paint = new Paint();
	private Bitmap maskBitmap;
	private Bitmap thumbBitmap;
	/**
	 * Mutable copy of the scaled mask that compositeCanvas draws into on every frame.
	 */
	private Bitmap resultBitmap;
	private Canvas compositeCanvas;
	private boolean switchedOn = true;
	private boolean targetOn;
	
	/**
	 * Pixel sizes read from the layout_width and layout_height attributes, or WRAP_CONTENT when an
	 * attribute is absent.
	 */
	private int layoutWidth;
	private int layoutHeight;
	
	private float slideOffset = 0f;
	/**
	 * Pixels moved per drawn frame during a slide; this value is not multiplied by scale.
	 */
	private float slideStep = 13f;
	private Handler handler;
	private boolean animating = false;
	private Runnable animationTask;
	
	/**
	 * Set by switchWithoutClick so that its slide ends without notifying the listener; finishSlide
	 * clears it.
	 */
	private boolean suppressListener = false;
	
	private OnSwitchListener switchListener = new MaskedSwitchListener(this);
	
	public interface OnSwitchListener {
		public void onSwitchChanged(MaskedSwitchView view, boolean switchedOn);
	}
	
	public MaskedSwitchView(Context context) {
		this(context, null);
	}
	
	public MaskedSwitchView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public MaskedSwitchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		TypedArray array = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.layout_width, android.R.attr.layout_height });
		this.layoutWidth = array.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.layoutHeight = array.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        array.recycle();
        
		targetOn = true;
		
		setClickable(true);
		setOnClickListener(this);
		
		setBackgroundColor(Color.WHITE);
		
		// DST_IN keeps the thumb pixels already in resultBitmap only where the mask is opaque,
		// weighted by the mask's alpha.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		
		Resources res = context.getResources();
		
		thumbBitmap = BitmapFactory.decodeResource(res, R.drawable.img_switch_bg);		
		thumbBitmap = scaleBitmap(thumbBitmap);
		
		maskBitmap = BitmapFactory.decodeResource(res, R.drawable.img_switch_maska);
		maskBitmap = scaleBitmap(maskBitmap);
		
		// Copied as mutable ARGB_8888 because a Canvas can only draw into a mutable bitmap.
		resultBitmap = maskBitmap.copy(Bitmap.Config.ARGB_8888, true);
		compositeCanvas = new Canvas(resultBitmap);
		
		handler = new Handler();
		
		animationTask = new MaskedSwitchRedrawRunnable(this);
		
		invalidate();
	}
	
	long animationStartTime;
	
	void startSliding() {
		animating = true;	
		animationStartTime = SystemClock.uptimeMillis();
		
		// Removing the task first leaves at most one copy pending when a slide is restarted
		// mid-animation.
		handler.removeCallbacks(animationTask);
		handler.post(animationTask);
	}
	
	void finishSlide(){
		suppressListener = false; //after switch off it is reset to false
		animating = false;
		targetOn = !targetOn;
		handler.removeCallbacks(animationTask);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		canvas.save();
		
		// With scale 1, an on switch sliding off goes 0, -13, -26 … -104, -117; on the ninth draw
		// it passes -112 and is clamped.
		if (animating) {
			if (targetOn) {
				slideOffset -= slideStep;
			} else {
				slideOffset += slideStep;
			}
		} else {
			
			LogCS.d("isSwitchedOn", String.valueOf(switchedOn));
			
			if (switchedOn) {
				slideOffset = 0;
			} else {
				slideOffset = -112 * scale;
			}			
		}
		
		// Passing either end finishes the slide, and clamping keeps the thumb inside its travel.
		if (slideOffset < -112 * scale) {
			slideOffset = -112 * scale;
			switchedOn = false;
			
			if (!suppressListener){
				switchListener.onSwitchChanged(this, switchedOn);
			}	
			
			finishSlide();
		} else if (slideOffset > 0) {
			slideOffset = 0;
			switchedOn = true;
			
			if (!suppressListener){
				switchListener.onSwitchChanged(this, switchedOn);
			}	
			
			finishSlide();
		}
				
		// The thumb is drawn at the new offset, then the mask is drawn with DST_IN, so only the
		// part of the thumb inside the mask shape reaches the screen.
		compositeCanvas.drawBitmap(thumbBitmap, slideOffset, 0, null);
		compositeCanvas.drawBitmap(maskBitmap, 0, 0, paint);
		
		canvas.drawBitmap(resultBitmap, 0, 0, null);
		
		canvas.restore();
		
	}
	
	private Bitmap scaleBitmap(Bitmap bitmap) {
		// Floors each side: at scale 1.5 a width of 50 becomes 75, and 51 becomes 76.
		return Bitmap.createScaledBitmap(bitmap, (int)Math.floor(bitmap.getWidth() * scale), (int)Math.floor(bitmap.getHeight() * scale), true);
	}
	
	public void setOnSwitchListener(OnSwitchListener listener) {
		this.switchListener = listener;
	}

	@Override
	public void onClick(View v) {		
		startSliding();		
	}

	public boolean isSwitchedOn() {
		return switchedOn;
	}
	
	/**
	 * Sets both fields so the next slide starts from this state; the thumb is placed at the
	 * matching end on the next draw that is not part of a slide.
	 */
	public void setSwitchedOn(boolean switchOn){
		this.switchedOn = switchOn;
		this.targetOn = switchOn;
	}
	
	public void switchWithoutClick(){
		suppressListener = true;
		startSliding();
	}

}
