/*
 * Shows a circular list of images in two stacked full-size ImageViews, animating from the image at
 * currentIndex to its neighbour. Touches go through a GestureDetector into SwipeGestureDetector,
 * whose SlideShowSwipeListener gets this view; that listener, the animation listener and the auto
 * timer all get this view too and drive it through the static perform*, setBlocked and isStarted
 * helpers. The forward flag, set by the last slideForward or slideBackward, picks both the
 * direction of showNextSlide and the step of advanceIndex, while blocked makes showNext and
 * showPrevious do nothing.
 */
package com.zallador.besteleven.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SlideShowAnimationListener;
import unnamed.SlideShowAutoTimer;
import unnamed.SlideShowSwipeListener;

public class SwipingSlideShow extends RelativeLayout implements View.OnTouchListener {
	
	private Animation inAnimation;
	private Animation outAnimation;
	
	private Context context;
	private SwipeGestureDetector swipeDetector;
	private GestureDetector gestureDetector;
	
	private ImageView currentImage;
	private ImageView nextImage;
	
	/**
	 * When false, onTouch consumes every event without passing it to the gesture detector, so no
	 * swipe fires.
	 */
	private boolean swipable = true;
	
	private List<Image> displayImageList = new ArrayList<Image>();
	
	Animation nextInAnimation;
	Animation nextOutAnimation;
	
	Animation prevInAnimation;
	/**
	 * While true, showNext and showPrevious ignore calls; it is changed only through the static
	 * setBlocked.
	 */
	private boolean blocked = false;
	
	/**
	 * Field initializers run before the constructor calls initialize, so this listener already
	 * exists when setAnimations attaches it.
	 */
	private Animation.AnimationListener animationListener = new SlideShowAnimationListener(this);
	
	private CountDownTimer slideTimer;
	
	private boolean started = false;
	private int currentIndex = 0;
	private boolean forward = true;
	
	// Entry points used by the slide show's swipe, timer and animation listeners
	public static void performSlideBackward(SwipingSlideShow show) {
		show.slideBackward();
	}
	
	/**
	 * Returns the value just stored, not the previous one.
	 */
	public static boolean setBlocked(SwipingSlideShow show, boolean blocked) {
		show.blocked = blocked;
		return blocked;
	}
	
	public static void performSlideForward(SwipingSlideShow show) {
		show.slideForward();
	}
	
	public static boolean isStarted(SwipingSlideShow show) {
		return show.started;
	}
	
	public static void performStartTimer(SwipingSlideShow show) {
		show.startTimer();
	}
	
	public static void performAdvanceIndex(SwipingSlideShow show) {
		show.advanceIndex();
	}
	
	public SwipingSlideShow(Context context) {
		super(context);
		initialize(context);
	}
	
	public SwipingSlideShow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}
	
	public List<Image> getDisplayImageList() {
		return displayImageList;
	}
	
	/**
	 * The caller's list is kept, not copied; the index resets to 0 and the first image is painted
	 * at once, while an empty list leaves the current image as it was.
	 */
	public void setDisplayImageList(List<Image> displayImageList) {
		this.displayImageList = displayImageList;
		currentIndex = 0;
		if(!this.displayImageList.isEmpty()) {
			Utils.displayBackground(this.displayImageList.get(0), currentImage);
		}
	}
	
	@SuppressWarnings("deprecation")
	private void initialize(Context context) {
			
		this.context = context;
		
		setClipChildren(true);
		
		setOnTouchListener(this);
		
		setAnimations(context);
		
		// The detector must exist before setOnSwipeListener below, which delegates to it.
		swipeDetector = new SwipeGestureDetector();
		gestureDetector = new GestureDetector(this.context, swipeDetector);
		
		setOnSwipeListener(new SlideShowSwipeListener(this));
		
		currentIndex = 0;
		
		currentImage = new ImageView(context);
		addView(currentImage, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		nextImage = new ImageView(context);
		// Added second, nextImage starts on top; showNext and showPrevious raise it again each
		// time with bringToFront.
		addView(nextImage, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
	}
	
	private void setAnimations(Context context) {
		
		nextInAnimation = AnimationUtils.loadAnimation(context, 2131034124);
		nextInAnimation.setAnimationListener(animationListener);
		
		// The out animation gets no listener, so the shared listener hears only the incoming
		// image's animation.
		nextOutAnimation = AnimationUtils.loadAnimation(context, 2131034119);
		
		prevInAnimation = AnimationUtils.loadAnimation(context, 2131034121);
		prevInAnimation.setAnimationListener(animationListener);
		
		setInAnimation(nextInAnimation);
		setOutAnimation(nextOutAnimation);
		
		slideTimer = new SlideShowAutoTimer(this, getResources().getInteger(2131623941) , 1000L);
	}
	
	/**
	 * Only the direction is reused here; the in-animation stays whichever slideForward or
	 * slideBackward last set.
	 */
	public void showNextSlide() {
		if(forward) {
			showNext();
		} else {
			showPrevious();
		}
	}
	
	/**
	 * With 5 images, going forward from index 4 wraps to 0 and going backward from 0 wraps to 4.
	 */
	private void advanceIndex() {
		if(forward) {
			if(currentIndex == displayImageList.size() - 1) {
				currentIndex = 0;
			} else {
				currentIndex++;
			}
		} else {
			if(currentIndex == 0) {
				currentIndex = displayImageList.size() - 1;
			} else {
				currentIndex--;
			}
		}
	}
	
	private void startTimer() {
		slideTimer.start();
	}
	
	private void slideBackward() {
		// Only the in-animation changes with direction; both directions share the same
		// out-animation.
		forward = false;
		setInAnimation(prevInAnimation);
		showPrevious();
	}
	
	private void slideForward() {
		forward = true;
		setInAnimation(nextInAnimation);
		showNext();
	}
	
	public void startSlideShow() {
		// The flag is read through the static isStarted.
		started = true;
		startTimer();
	}
	
	private void setInAnimation(Animation animation) {
		inAnimation = animation;
	}
	
	private void setOutAnimation(Animation animation) {
		outAnimation = animation;
	}
	
	/**
	 * Does not move currentIndex; it paints the current image and the following one, wrapping so
	 * that with 3 images index 2 is followed by index 0, then animates both.
	 */
	public void showNext() {
		
		if(!blocked && displayImageList.size() > 0) {
			
			Utils.displayBackground(displayImageList.get(currentIndex), currentImage);
			if(currentIndex == displayImageList.size() - 1) {
				Utils.displayBackground(displayImageList.get(0), nextImage);
			} else {
				Utils.displayBackground(displayImageList.get(currentIndex + 1), nextImage);
			}
			
			nextImage.bringToFront();
			
			currentImage.startAnimation(outAnimation);
			nextImage.startAnimation(inAnimation);
		}
	}
	
	/**
	 * Mirror of showNext: with index 0 the incoming image is the last in the list.
	 */
	public void showPrevious() {
		
		if(!blocked && displayImageList.size() > 0) {
			
			Utils.displayBackground(displayImageList.get(currentIndex), currentImage);
			if(currentIndex == 0) {
				Utils.displayBackground(displayImageList.get(displayImageList.size() - 1), nextImage);
			} else {
				Utils.displayBackground(displayImageList.get(currentIndex - 1), nextImage);
			}
			
			nextImage.bringToFront();
			
			currentImage.startAnimation(outAnimation);
			nextImage.startAnimation(inAnimation);
		}
	}
	
	public void setOnSwipeListener(SwipeGestureDetector.OnSwipeListener swipeListener) {
		swipeDetector.setOnSwipeListener(swipeListener);
	}
	
	public SwipeGestureDetector.OnSwipeListener getOnSwipeListener() {
		// Guards against a call before initialize has built the detector.
		return swipeDetector != null ? swipeDetector.getOnSwipeListener() : null;
	}
	
	public void setSwipable(boolean swipable) {
		this.swipable = swipable;
	}
	
	public boolean getSwipable() {
		return swipable;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return swipable ? gestureDetector.onTouchEvent(event) : true;
	}
}
