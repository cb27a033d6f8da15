/*
 * Wraps one ViewFlipper that holds a slot (front, back-left or back-right) in the cup battle
 * rotation. setState rebuilds the flipper for its slot. The front slot gets a shared front view
 * and a detail view from HexagonItemInflater and accepts touches, while back slots show only the
 * back image. flipView alternates flip directions between the front slot's two children. The swipe
 * and gesture detectors are created once for each unit.
 */
package com.zallador.besteleven.cupbattle.animation;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.zallador.besteleven.animation.AnimationFactory;
import com.zallador.besteleven.animation.AnimationFactory.FlipDirection;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SwipeGestureDetector;
import com.zallador.besteleven.view.SwipeGestureDetector.OnSwipeListener;

import unnamed.FlipResetRunnable;
import unnamed.UnitTouchListener;

public class AnimationUnit {

	private ViewFlipper mFlipper;

	/**
	 * Built with this unit and attached only while the unit is in the front slot; setState removes
	 * it otherwise.
	 */
	private View.OnTouchListener mTouchListener = new UnitTouchListener(this);

	/**
	 * Toggled by each accepted flipView call so successive flips alternate direction.
	 */
	private boolean mFlipped = false;
	private final int mInitialState;
	private Image mBackImage;
	private Image mDetailImage;

	private int mState;
	private GestureDetector gestureDetector;
	private SwipeGestureDetector swipeDetector;
	private HexagonItemInflater mInflater;
	
	public static GestureDetector getGestureDetector(AnimationUnit unit) {
		return unit.gestureDetector;
	}
	
	/**
	 * Order matters: the flipper, images, detectors and inflater are all assigned before setState,
	 * which reads every one of them.
	 */
	public AnimationUnit(ViewFlipper flipper, int initialState, Image backImage, Image detailImage) {
		
		setViewGroup(flipper);
		mInitialState = initialState;
		mBackImage = backImage;
		mDetailImage = detailImage;
		
		swipeDetector = new SwipeGestureDetector();
		gestureDetector = new GestureDetector(flipper.getContext(), swipeDetector);
		mInflater = HexagonItemInflater.getInstance(flipper.getContext());
		
		
		setState(initialState);
	}
	
	public ViewFlipper getViewGroup() {
		return mFlipper;
	}

	public void setViewGroup(ViewFlipper viewGroup) {
		this.mFlipper = viewGroup;
	}

	public int getInitialState() {
		return mInitialState;
	}
	
	public int getState() {
		return mState;
	}
	
	public void setState(int state) {
		mState = state;
		// Front slot: the flipper drops its background image and is raised above its siblings;
		// requestLayout and invalidate on the parent make the new drawing order show.
		if (state == CupBattleAnimationHelper.STATE_FRONT) {
			Utils.setBackgroundNull(getViewGroup());
			
			ViewGroup parent = (ViewGroup) getViewGroup().getParent();
			if(parent != null){
				parent.bringChildToFront(getViewGroup());
				parent.requestLayout();
				parent.invalidate();
			}
			
			// The flipper ends with two children, the front view at index 0 and the detail view
			// after it, which flipView switches between.
			getViewGroup().removeAllViews();
			// The flipper's tag must be a String equal to one of the inflater keys; any other tag
			// yields null, which the next line dereferences.
			View frontView = mInflater.getViewByTag((String) getViewGroup().getTag());
			// Front views are cached and shared, so this view may still sit in a flipper it joined
			// earlier; addView throws if the view already has a parent.
			if(frontView.getParent() != null) ((ViewGroup) frontView.getParent()).removeView(frontView);
			getViewGroup().addView(frontView);
			
			View detailView = mInflater.getDetailView((String) getViewGroup().getTag());
			// The detail image is applied to the shared detail view again each time the unit
			// becomes front.
			Utils.displayBackground(mDetailImage, detailView);
			getViewGroup().addView(detailView);

			getViewGroup().setOnTouchListener(mTouchListener);
		} else {
			// Back slots lose touch handling and their children, and show only the back image as
			// the flipper background.
			getViewGroup().setOnTouchListener(null);
			getViewGroup().removeAllViews();
			Utils.displayBackground(mBackImage, getViewGroup());
		}
	}
	
	public void flipView() {
		// The activated flag works as a lock: while it is set, further calls do nothing, and this
		// method never clears it itself.
		if(!getViewGroup().isActivated()) {
			SoundManager.playSound(18, 1.0F);
			// The first flip runs RIGHT_LEFT, the next LEFT_RIGHT, and so on alternately.
			if(mFlipped) {
				AnimationFactory.flipTransition(getViewGroup(), FlipDirection.LEFT_RIGHT);
				
				mFlipped = false;
			} else {
				AnimationFactory.flipTransition(getViewGroup(), FlipDirection.RIGHT_LEFT);
				
				mFlipped = true;
			}
			getViewGroup().setActivated(true);
			// Schedules FlipResetRunnable 650 ms later on the calling thread's looper.
			new Handler().postDelayed(new FlipResetRunnable(this), 650);
		}
	}

	/**
	 * Forwards to this unit's own SwipeGestureDetector, which the GestureDetector built in the
	 * constructor feeds.
	 */
	public void setSwipeListener(OnSwipeListener swipeListener) {
		swipeDetector.setOnSwipeListener(swipeListener);
	}
}
