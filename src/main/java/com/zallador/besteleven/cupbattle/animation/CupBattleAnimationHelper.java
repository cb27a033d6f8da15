/*
 * Coordinates a three-slot rotation of AnimationUnits: one front slot and two back slots. Units
 * are registered through the set*View methods, placed at once by positionViews, and then moved one
 * slot per animateClockWise or animateCounterClockWise call. Each move starts property animations
 * through AnimUtils on the unit's flipper and then updates the unit's state, so the flipper
 * content changes as the motion begins. Positions are design-unit constants multiplied by
 * layoutScale. Several paths hand a listener object built from this helper, the view and the
 * direction to the X animation.
 */
package com.zallador.besteleven.cupbattle.animation;

import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.widget.ViewFlipper;

import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.cupbattle.callbacks.OnAnimationEnd;
import com.zallador.besteleven.cupbattle.callbacks.OnAnimationStart;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SwipeGestureDetector.OnSwipeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackLeftToLeftListener;
import unnamed.BackRightOutListener;
import unnamed.FrontSlideOutListener;
import unnamed.FrontToLeftListener;
import unnamed.AnimationEndListener;

public class CupBattleAnimationHelper {

	/**
	 * Slot identifiers, also passed to AnimationUnit.setState, which treats only STATE_FRONT
	 * apart.
	 */
	public static final int STATE_FRONT = 0;
	public static final int STATE_BACK_LEFT = 1;
	public static final int STATE_BACK_RIGHT = 2;

	/**
	 * Slot positions in design units; every use multiplies them by layoutScale, so with a factor
	 * of 0.5 the front centre becomes translation (306.5, 200.5).
	 */
	public static final int VISIBLE_FRONT_CENTER_X = 613;
	public static final int VISIBLE_FRONT_CENTER_Y = 401;

	public static final int VISIBLE_BACK_LEFT_X = 372;
	public static final int VISIBLE_BACK_LEFT_Y = 150;

	public static final int VISIBLE_BACK_RIGHT_X = 846;
	public static final int VISIBLE_BACK_RIGHT_Y = 150;

	/**
	 * Hidden turning points that paths out of or into the front slot pass through: left at the
	 * origin, right at X 1226.
	 */
	public static final int INVISIBLE_LEFT_X = 0;
	public static final int INVISIBLE_LEFT_Y = 0;

	public static final int INVISIBLE_RIGHT_X = 1226;
	public static final int INVISIBLE_RIGHT_Y = 0;

	/**
	 * Front views draw at full size and back views at 0.3; 0.5 is the size at the hidden turning
	 * points when a view leaves or enters the front.
	 */
	public static final float SCALE_FRONT = 1.0f;
	public static final float SCALE_BACK = 0.3f;

	public static final float SCALE_FRONT_TO_BACK = 0.5f;

	/**
	 * Only compared for equality; any other value makes moveUnit and the movement methods do
	 * nothing.
	 */
	public static final int DIRECTION_CLOCKWISE = 981;
	public static final int DIRECTION_COUNTER_CLOCKWISE = 999;

	/**
	 * Milliseconds; moves through a hidden point use half of it (250 ms), while swapBackViews uses
	 * the full 500 ms.
	 */
	public static final int ANIMATION_DURATION = 500;

	private OnAnimationStart startListener;
	private OnAnimationEnd finishListener;
	private float layoutScale;
	private List<AnimationUnit> units;
	/**
	 * Checked by both animate methods; within this class it changes only through setInAnimation.
	 */
	private boolean inAnimation;
	/**
	 * Reset to 0 at the start of each rotation and otherwise read and written only through the
	 * static accessors.
	 */
	private int animationCount = 0;

	// Accessors used by the animator listeners
	public static OnAnimationStart getStartListener(CupBattleAnimationHelper helper) { return helper.startListener; }
	public static OnAnimationEnd getFinishListener(CupBattleAnimationHelper helper) { return helper.finishListener; }
	public static void setInAnimation(CupBattleAnimationHelper helper, boolean inAnimation) { helper.inAnimation = inAnimation; }
	public static int getAnimationCount(CupBattleAnimationHelper helper) { return helper.animationCount; }
	public static void setAnimationCount(CupBattleAnimationHelper helper, int count) { helper.animationCount = count; }
	public static List<AnimationUnit> getUnits(CupBattleAnimationHelper helper) { return helper.units; }
	public static void slideFrontView(CupBattleAnimationHelper helper, View view, int direction) { helper.slideFrontView(view, direction); }
	public static void moveFrontToLeft(CupBattleAnimationHelper helper, View view, int direction) { helper.moveFrontToLeft(view, direction); }
	public static void moveLeftToBackLeft(CupBattleAnimationHelper helper, View view, int direction) { helper.moveLeftToBackLeft(view, direction); }
	public static void moveBackRightOut(CupBattleAnimationHelper helper, View view, int direction) { helper.moveBackRightOut(view, direction); }

	/**
	 * One instance shared by all units and directions; field initializers run before the
	 * constructor body, so it is created before units exists.
	 */
	AnimatorListenerAdapter animatorListener = new AnimationEndListener(this);

	public CupBattleAnimationHelper(Activity activity) {
		// Scale factor from the layout helper, applied to every position constant.
		layoutScale = Utils.getLayoutHelper().getK(activity);
		units = new ArrayList<>();
	}
	
	/**
	 * Each set*View call appends a unit, so registering a slot twice adds a second unit with the
	 * same initial state; list order is the order rotations visit units.
	 */
	public void setFrontView(ViewFlipper flipper, Image backImage, Image detailImage) {
		AnimationUnit item = new AnimationUnit(flipper, STATE_FRONT, backImage, detailImage);
		units.add(item);
	}

	public void setBackLeftView(ViewFlipper flipper, Image backImage, Image detailImage) {
		AnimationUnit item = new AnimationUnit(flipper, STATE_BACK_LEFT, backImage, detailImage);
		units.add(item);
	}

	public void setBackRightView(ViewFlipper flipper, Image backImage, Image detailImage) {
		AnimationUnit item = new AnimationUnit(flipper, STATE_BACK_RIGHT, backImage, detailImage);
		units.add(item);
	}
	
	/**
	 * Uses duration 0 with equal from and to values, so each flipper jumps to its slot without
	 * motion. It switches on the initial state, not the current one, so it matches the layout only
	 * before any rotation; units with any other initial value are left untouched.
	 */
	public void positionViews() {
		for(AnimationUnit unit : units) {
			switch (unit.getInitialState()) {
			case STATE_BACK_LEFT:
				AnimUtils.translationX(unit.getViewGroup(), VISIBLE_BACK_LEFT_X * layoutScale, VISIBLE_BACK_LEFT_X * layoutScale, 0, null);
				AnimUtils.translationY(unit.getViewGroup(), VISIBLE_BACK_LEFT_Y * layoutScale, VISIBLE_BACK_LEFT_Y * layoutScale, 0, null);
				AnimUtils.scaleShape(unit.getViewGroup(), SCALE_BACK, SCALE_BACK, 0, null);
				break;
			case STATE_BACK_RIGHT:
				AnimUtils.translationX(unit.getViewGroup(), VISIBLE_BACK_RIGHT_X * layoutScale, VISIBLE_BACK_RIGHT_X * layoutScale, 0, null);
				AnimUtils.translationY(unit.getViewGroup(), VISIBLE_BACK_RIGHT_Y * layoutScale, VISIBLE_BACK_RIGHT_Y * layoutScale, 0, null);
				AnimUtils.scaleShape(unit.getViewGroup(), SCALE_BACK, SCALE_BACK, 0, null);
				break;
			case STATE_FRONT:
				AnimUtils.translationX(unit.getViewGroup(), VISIBLE_FRONT_CENTER_X * layoutScale, VISIBLE_FRONT_CENTER_X * layoutScale, 0, null);
				AnimUtils.translationY(unit.getViewGroup(), VISIBLE_FRONT_CENTER_Y * layoutScale, VISIBLE_FRONT_CENTER_Y * layoutScale, 0, null);
				AnimUtils.scaleShape(unit.getViewGroup(), SCALE_FRONT, SCALE_FRONT, 0, null);
				break;
			}
		}
	}
	
	/**
	 * Reaches only units registered before the call.
	 */
	public void setSwipeListener(OnSwipeListener swipeListener) {
		for(AnimationUnit unit : units) {
			unit.setSwipeListener(swipeListener);
		}
	}
	
	/**
	 * Ignored while inAnimation is true; otherwise every unit moves one slot: front to back-left,
	 * back-left to back-right, back-right to front.
	 */
	public void animateClockWise() {
		if(!inAnimation) {
			animationCount = 0;
			for(AnimationUnit unit : units) {
				moveUnit(unit, DIRECTION_CLOCKWISE);
			}
		}
	}
	
	/**
	 * The reverse cycle: front to back-right, back-right to back-left, back-left to front.
	 */
	public void animateCounterClockWise() {
		if(!inAnimation) {
			animationCount = 0;
			for(AnimationUnit unit : units) {
				moveUnit(unit, DIRECTION_COUNTER_CLOCKWISE);
			}
		}
	}
	
	/**
	 * Because moveUnit updates states when motion starts, during a rotation this returns the unit
	 * arriving at the front; null if no unit holds STATE_FRONT.
	 */
	public AnimationUnit getFrontAnimationUnit() {
		for(AnimationUnit unit : units) {
			if(unit.getState() == STATE_FRONT) {
				return unit;
			}
		}
		
		return null;
	}
	
	public boolean isInAnimation() {
		return inAnimation;
	}
	
	/**
	 * The current state and the direction alone decide which movement method runs; the new state
	 * is set right after that method starts its animations, and setState rebuilds the flipper's
	 * children at once.
	 */
	private void moveUnit(AnimationUnit unit, int direction) {
		switch (unit.getState()) {
		case STATE_BACK_LEFT:
			if(direction == DIRECTION_CLOCKWISE) {
				swapBackViews(unit.getViewGroup(), direction);
				unit.setState(STATE_BACK_RIGHT);
			} else if(direction == DIRECTION_COUNTER_CLOCKWISE) {
				moveLeftToBackLeft(unit.getViewGroup(), direction);
				unit.setState(STATE_FRONT);
			}
			break;
		case STATE_BACK_RIGHT:
			if(direction == DIRECTION_CLOCKWISE) {
				moveBackRightOut(unit.getViewGroup(), direction);
				unit.setState(STATE_FRONT);
			} else if(direction == DIRECTION_COUNTER_CLOCKWISE) {
				swapBackViews(unit.getViewGroup(), direction);
				unit.setState(STATE_BACK_LEFT);
			}
			break;
		case STATE_FRONT:
			if(direction == DIRECTION_CLOCKWISE) {
				moveFrontToLeft(unit.getViewGroup(), direction);
				unit.setState(STATE_BACK_LEFT);
			} else if(direction == DIRECTION_COUNTER_CLOCKWISE) {
				slideFrontView(unit.getViewGroup(), direction);
				unit.setState(STATE_BACK_RIGHT);
			}
			break;
		}
	}

	/*
	 * POSITION MODIFY FUNCTIONS
	 */

	private void slideFrontView(View view, int direction) {
		// Counter-clockwise moves the front view from the centre to the hidden right point,
		// shrinking from 1.0 to 0.5, with a FrontSlideOutListener. The clockwise branch runs the
		// reverse path with the shared listener; within this class moveUnit calls this method only
		// counter-clockwise.
		if (direction == DIRECTION_CLOCKWISE) {
			// Only the X animation gets a listener, so one callback fires per move; Y and scale
			// run alongside with the same duration.
			AnimUtils.translationX(view, INVISIBLE_RIGHT_X * layoutScale, VISIBLE_FRONT_CENTER_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, INVISIBLE_RIGHT_Y * layoutScale, VISIBLE_FRONT_CENTER_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_FRONT_TO_BACK, SCALE_FRONT, ANIMATION_DURATION / 2, null);
		} else if (direction == DIRECTION_COUNTER_CLOCKWISE) {
			FrontSlideOutListener animatorListener = new FrontSlideOutListener(this, view, direction);
			AnimUtils.translationX(view, VISIBLE_FRONT_CENTER_X * layoutScale, INVISIBLE_RIGHT_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, VISIBLE_FRONT_CENTER_Y * layoutScale, INVISIBLE_RIGHT_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_FRONT, SCALE_FRONT_TO_BACK, ANIMATION_DURATION / 2, null);
		}
	}

	/**
	 * Clockwise takes the front view from the centre to the hidden left point at the origin with a
	 * FrontToLeftListener; counter-clockwise runs from the origin back to the centre, growing from
	 * 0.5 to 1.0, with the shared listener.
	 */
	private void moveFrontToLeft(View view, int direction) {
		if (direction == DIRECTION_CLOCKWISE) {
			FrontToLeftListener animatorListener = new FrontToLeftListener(this, view, direction);
			AnimUtils.translationX(view, VISIBLE_FRONT_CENTER_X * layoutScale, INVISIBLE_LEFT_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, VISIBLE_FRONT_CENTER_Y * layoutScale, INVISIBLE_LEFT_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_FRONT, SCALE_FRONT_TO_BACK, ANIMATION_DURATION / 2, null);
		} else if (direction == DIRECTION_COUNTER_CLOCKWISE) {
			AnimUtils.translationX(view, INVISIBLE_LEFT_X * layoutScale, VISIBLE_FRONT_CENTER_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, INVISIBLE_LEFT_Y * layoutScale, VISIBLE_FRONT_CENTER_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_FRONT_TO_BACK, SCALE_FRONT, ANIMATION_DURATION / 2, null);
		}
	}

	/**
	 * Scale stays at 0.3 in both directions, so only the position changes, for example X from 0 to
	 * 372 design units going clockwise; counter-clockwise attaches a BackLeftToLeftListener.
	 */
	private void moveLeftToBackLeft(View view, int direction) {
		if (direction == DIRECTION_CLOCKWISE) {
			AnimUtils.translationX(view, INVISIBLE_LEFT_X * layoutScale, VISIBLE_BACK_LEFT_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, INVISIBLE_LEFT_Y * layoutScale, VISIBLE_BACK_LEFT_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_BACK, SCALE_BACK, ANIMATION_DURATION / 2, null);
		} else if (direction == DIRECTION_COUNTER_CLOCKWISE) {
			BackLeftToLeftListener animatorListener = new BackLeftToLeftListener(this, view, direction);
			AnimUtils.translationX(view, VISIBLE_BACK_LEFT_X * layoutScale, INVISIBLE_LEFT_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, VISIBLE_BACK_LEFT_Y * layoutScale, INVISIBLE_LEFT_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_BACK, SCALE_BACK, ANIMATION_DURATION / 2, null);
		}
	}

	/**
	 * Clockwise moves the back-right view from (846, 150) out to the hidden right point (1226, 0)
	 * in design units at a constant 0.3 scale, with a BackRightOutListener; counter-clockwise
	 * reverses it with the shared listener.
	 */
	private void moveBackRightOut(View view, int direction) {
		if (direction == DIRECTION_CLOCKWISE) {
			BackRightOutListener animatorListener = new BackRightOutListener(this, view, direction);
			AnimUtils.translationX(view, VISIBLE_BACK_RIGHT_X * layoutScale, INVISIBLE_RIGHT_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, VISIBLE_BACK_RIGHT_Y * layoutScale, INVISIBLE_RIGHT_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_BACK, SCALE_BACK, ANIMATION_DURATION / 2, null);
		} else if (direction == DIRECTION_COUNTER_CLOCKWISE) {
			AnimUtils.translationX(view, INVISIBLE_RIGHT_X * layoutScale, VISIBLE_BACK_RIGHT_X * layoutScale, ANIMATION_DURATION / 2, animatorListener);
			AnimUtils.translationY(view, INVISIBLE_RIGHT_Y * layoutScale, VISIBLE_BACK_RIGHT_Y * layoutScale, ANIMATION_DURATION / 2, null);
			AnimUtils.scaleShape(view, SCALE_BACK, SCALE_BACK, ANIMATION_DURATION / 2, null);
		}
	}

	/**
	 * The only direct move between two visible slots, so it uses the full duration; the view keeps
	 * scale 0.3 and travels 474 design units on X (372 to 846) at Y 150.
	 */
	private void swapBackViews(View view, int direction) {
		if (direction == DIRECTION_CLOCKWISE) {
			AnimUtils.translationX(view, VISIBLE_BACK_LEFT_X * layoutScale, VISIBLE_BACK_RIGHT_X * layoutScale, ANIMATION_DURATION, animatorListener);
			AnimUtils.translationY(view, VISIBLE_BACK_LEFT_Y * layoutScale, VISIBLE_BACK_RIGHT_Y * layoutScale, ANIMATION_DURATION, null);
			AnimUtils.scaleShape(view, SCALE_BACK, SCALE_BACK, ANIMATION_DURATION, null);
		} else if (direction == DIRECTION_COUNTER_CLOCKWISE) {
			AnimUtils.translationX(view, VISIBLE_BACK_RIGHT_X * layoutScale, VISIBLE_BACK_LEFT_X * layoutScale, ANIMATION_DURATION, animatorListener);
			AnimUtils.translationY(view, VISIBLE_BACK_RIGHT_Y * layoutScale, VISIBLE_BACK_LEFT_Y * layoutScale, ANIMATION_DURATION, null);
			AnimUtils.scaleShape(view, SCALE_BACK, SCALE_BACK, ANIMATION_DURATION, null);
		}
	}

	/**
	 * Stored here and exposed through getFinishListener; nothing in this class calls it directly.
	 */
	public void setOnAnimationFinishListener(OnAnimationEnd finishListener) {
		this.finishListener = finishListener;
	}
	
	/**
	 * Stored here and exposed through getStartListener; nothing in this class calls it directly.
	 */
	public void setOnAnimationStartListener(OnAnimationStart startListener) {
		this.startListener = startListener;
	}
}
