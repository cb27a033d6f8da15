/*
 * Builds view property animations and starts them. Single-property methods mostly go through
 * animate: it makes an ObjectAnimator, sets the duration and delay, adds the optional listener and
 * starts it. Effects with several animators go through together, which plays them as one
 * AnimatorSet with the listener on the set. The looping effects never end on their own, so the
 * caller must keep the returned animator and cancel it. idCounter is a counter that callers
 * advance with nextId and read with getIdCounter.
 */
package com.zallador.besteleven.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.AnimSetEndCallbackListener;
import unnamed.AnimSetStartCallbackListener;
import unnamed.HideAnimEndListener;
import unnamed.ShowAnimEndListener;

/**
 * Property animations of views. Each method starts its animation at once and returns it, so the
 * caller can cancel it. Durations and delays are in milliseconds; a null listener is allowed.
 */
public class AnimUtils {

	/**
	 * Static, so every caller in the process shares one count, which starts at 0.
	 */
	private static int idCounter = 0;

	public static int getIdCounter() {
		return idCounter;
	}

	public static void nextId() {
		idCounter++;
	}

	/**
	 * The listener is added before start, so onAnimationStart is not missed. The animation runs
	 * even if the caller drops the returned animator.
	 */
	private static ObjectAnimator animate(View view, String property, float from, float to, long duration, long delay,
			Animator.AnimatorListener listener) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
		animator.setDuration(duration);
		animator.setStartDelay(delay);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
		return animator;
	}

	/**
	 * Each child keeps its own duration; only the start delay and the listener are set on the set.
	 * The listener sees the start and end of the whole set, not of each child.
	 */
	private static AnimatorSet together(long delay, Animator.AnimatorListener listener, Animator... animators) {
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators);
		set.setStartDelay(delay);
		if (listener != null) {
			set.addListener(listener);
		}
		set.start();
		return set;
	}

	/**
	 * Each property has a form with a start delay and a form without one; the shorter form passes
	 * 0.
	 */
	public static ObjectAnimator translateX(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "translationX", from, to, duration, 0, listener);
	}

	public static ObjectAnimator translateX(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return animate(view, "translationX", from, to, duration, delay, listener);
	}

	public static ObjectAnimator translateY(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "translationY", from, to, duration, 0, listener);
	}

	public static ObjectAnimator translateY(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return animate(view, "translationY", from, to, duration, delay, listener);
	}

	public static ObjectAnimator scaleX(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "scaleX", from, to, duration, 0, listener);
	}

	public static ObjectAnimator scaleX(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return animate(view, "scaleX", from, to, duration, delay, listener);
	}

	public static ObjectAnimator scaleY(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "scaleY", from, to, duration, 0, listener);
	}

	public static ObjectAnimator scaleY(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return animate(view, "scaleY", from, to, duration, delay, listener);
	}

	/**
	 * The same motion as translateX, but inside an AnimatorSet, so the listener is attached to the
	 * set.
	 */
	public static AnimatorSet translationX(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return together(0, listener, ObjectAnimator.ofFloat(view, "translationX", from, to).setDuration(duration));
	}

	public static AnimatorSet translationY(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return together(0, listener, ObjectAnimator.ofFloat(view, "translationY", from, to).setDuration(duration));
	}

	/**
	 * Scales the view in both directions at once.
	 */
	public static AnimatorSet scaleShape(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return scaleShape(view, from, to, duration, 0, listener);
	}

	public static AnimatorSet scaleShape(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return together(delay, listener, ObjectAnimator.ofFloat(view, "scaleX", from, to).setDuration(duration),
				ObjectAnimator.ofFloat(view, "scaleY", from, to).setDuration(duration));
	}

	/**
	 * Scales the view in both directions, then runs endAction.
	 */
	public static void scale(View view, float from, float to, long duration, Runnable endAction) {
		// The start scale is set at once so the view does not jump. A ViewPropertyAnimator starts
		// by itself, so nothing is returned to start or cancel.
		view.setScaleX(from);
		view.setScaleY(from);
		view.animate().scaleX(to).scaleY(to).setDuration(duration).withEndAction(endAction);
	}

	public static ObjectAnimator fadeSingleAnim(View view, float from, float to, long duration) {
		return animate(view, "alpha", from, to, duration, 0, null);
	}

	public static ObjectAnimator fadeSingleAnim(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "alpha", from, to, duration, 0, listener);
	}

	public static ObjectAnimator fadeSingleAnim(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return animate(view, "alpha", from, to, duration, delay, listener);
	}

	public static ObjectAnimator fadeSingleAnim(View view, float from, float to, long duration, long delay, TimeInterpolator interpolator,
			Animator.AnimatorListener listener) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
		animator.setDuration(duration);
		animator.setStartDelay(delay);
		// Unlike the other fades, this one always sets an interpolator; ValueAnimator treats null
		// as linear.
		animator.setInterpolator(interpolator);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
		return animator;
	}

	/**
	 * Fades from one alpha to the other and back, without end.
	 */
	public static AnimatorSet fadeInOutLoopAnim(View view, float from, float to, long duration) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration);
		// INFINITE with REVERSE plays from, to, from, and so on, each leg taking duration, so the
		// set never ends by itself.
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		return together(0, null, animator);
	}

	/**
	 * Fades each view between its two alphas, repeated as asked (ValueAnimator repeat count and
	 * mode).
	 */
	public static AnimatorSet startCrossFadeAnim(View first, View second, float firstFrom, float firstTo, float secondFrom,
			float secondTo, long duration, int repeatCount, int repeatMode) {
		ObjectAnimator out = ObjectAnimator.ofFloat(first, "alpha", firstFrom, firstTo).setDuration(duration);
		ObjectAnimator in = ObjectAnimator.ofFloat(second, "alpha", secondFrom, secondTo).setDuration(duration);
		// Both views get the same repeat settings, so they stay in step. With RESTART each view
		// jumps back to its start alpha every cycle; with REVERSE it swings back.
		for (ObjectAnimator animator : new ObjectAnimator[] { out, in }) {
			animator.setRepeatCount(repeatCount);
			animator.setRepeatMode(repeatMode);
		}
		return together(0, null, out, in);
	}

	/**
	 * Shows the two views in turn, each for showTime, with a cross-fade of fadeTime between them,
	 * without end.
	 */
	public static AnimatorSet changingViewWithFade(View first, View second, long showTime, Animator.AnimatorListener listener, long fadeTime) {
		// cycle is a float, so the three fractions are not rounded. Example: showTime 2000 and
		// fadeTime 500 give a cycle of 5000 and fractions 0.4, 0.5 and 0.9. The first view stays
		// shown for 2000 ms, fades out in 500, stays hidden for 2000, then fades back in 500, and
		// the second view does the opposite.
		float cycle = 2 * (showTime + fadeTime);
		float shown = showTime / cycle;
		float faded = (showTime + fadeTime) / cycle;
		float hidden = (2 * showTime + fadeTime) / cycle;
		ObjectAnimator out = ObjectAnimator.ofPropertyValuesHolder(first, PropertyValuesHolder.ofKeyframe("alpha",
				Keyframe.ofFloat(0, 1), Keyframe.ofFloat(shown, 1), Keyframe.ofFloat(faded, 0), Keyframe.ofFloat(hidden, 0),
				Keyframe.ofFloat(1, 1)));
		ObjectAnimator in = ObjectAnimator.ofPropertyValuesHolder(second, PropertyValuesHolder.ofKeyframe("alpha",
				Keyframe.ofFloat(0, 0), Keyframe.ofFloat(shown, 0), Keyframe.ofFloat(faded, 1), Keyframe.ofFloat(hidden, 1),
				Keyframe.ofFloat(1, 0)));
		for (ObjectAnimator animator : new ObjectAnimator[] { out, in }) {
			// Linear, so the keyframe fractions map straight to time. The default
			// accelerate-decelerate interpolator would shift the fades.
			animator.setDuration((long) cycle);
			animator.setRepeatCount(ValueAnimator.INFINITE);
			animator.setInterpolator(new LinearInterpolator());
		}
		// The fades only change alpha, so both views must be visible for either to show.
		first.setVisibility(View.VISIBLE);
		second.setVisibility(View.VISIBLE);
		return together(0, listener, out, in);
	}

	/**
	 * Fades the view out and in again, times over, each half taking duration.
	 */
	public static ObjectAnimator blinkView(View view, long duration, int times, Animator.AnimatorListener listener) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(duration);
		// One blink is two legs, out and in, so times 3 plays six legs: the first run plus a
		// repeat count of 5. REVERSE ends on an in leg, back at alpha 1. A times of 0 gives -1,
		// the value of ValueAnimator.INFINITE, so the view then blinks without end.
		animator.setRepeatCount(times * 2 - 1);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
		return animator;
	}

	/**
	 * Goes from one alpha to the other and back once.
	 */
	public static ObjectAnimator singleBlinkView(View view, long duration, float from, float to, Animator.AnimatorListener listener) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration);
		// A repeat count of 1 with REVERSE plays exactly two legs and ends back at from.
		animator.setRepeatCount(1);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.start();
		return animator;
	}

	public static ObjectAnimator rotation(View view, float from, float to, long duration) {
		return animate(view, "rotation", from, to, duration, 0, null);
	}

	/**
	 * Turns the view by degrees from where it stands.
	 */
	public static ObjectAnimator relativeRotation(View view, float degrees, long duration) {
		// The current rotation is the start, so repeated calls add up. A call made while another
		// rotation is running starts from the angle reached so far.
		return animate(view, "rotation", view.getRotation(), view.getRotation() + degrees, duration, 0, null);
	}

	/**
	 * One full turn per duration, at an even speed, without end.
	 */
	public static ObjectAnimator rotationInfinite(View view, boolean clockwise, long duration) {
		// The default RESTART mode jumps from 360 back to 0, which looks the same, so the turn has
		// no visible seam. It always starts at 0, whatever the view's rotation was before.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, clockwise ? 360 : -360).setDuration(duration);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new LinearInterpolator());
		animator.start();
		return animator;
	}

	/**
	 * rotationX and rotationY tilt the view in 3D about its pivot.
	 */
	public static ObjectAnimator rotateX(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "rotationX", from, to, duration, 0, listener);
	}

	public static ObjectAnimator rotateY(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
		return animate(view, "rotationY", from, to, duration, 0, listener);
	}

	public static ObjectAnimator rotateY(View view, float from, float to, long duration, long delay, Animator.AnimatorListener listener) {
		return animate(view, "rotationY", from, to, duration, delay, listener);
	}

	/**
	 * Moves the view between from and to (scaled by k) and back, without end.
	 */
	public static AnimatorSet bouncingYAxisAnim(View view, float from, float to, long duration, float k) {
		// Example: from 0, to 20 and k 1.5 move the view between 0 and 30 and back.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from * k, to * k).setDuration(duration);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		return together(0, null, animator);
	}

	/**
	 * The home tabs sit on a wheel turning about a point below the screen. Clockwise, the old tab
	 * leaves to the right and down, and the next one comes in from the left and below. The listener
	 * gets 0 when the old tab is out and the next one starts in, and 1 when it is in.
	 */
	public static void homeTranslationClockwise(View oldView, View nextView, float distance, int width, long duration, AnimListener listener) {
		// in is only built here, never started. It goes to out's start listener, so the next tab's
		// motion is left to that listener, and the listener gets both stage values.
		AnimatorSet in = new AnimatorSet();
		// nextView starts one width to the left and distance below its place, and ends at its
		// layout position.
		in.playTogether(ObjectAnimator.ofFloat(nextView, "translationX", -width, 0),
				ObjectAnimator.ofFloat(nextView, "translationY", distance, 0));
		in.setDuration(duration);
		in.addListener(new ShowAnimEndListener(listener));
		AnimatorSet out = new AnimatorSet();
		// oldView ends one width to the right and distance lower, and its translation is not reset
		// here.
		out.playTogether(ObjectAnimator.ofFloat(oldView, "translationX", 0, width),
				ObjectAnimator.ofFloat(oldView, "translationY", 0, distance));
		out.setDuration(duration);
		out.addListener(new AnimSetStartCallbackListener(in, listener));
		out.start();
	}

	/**
	 * As homeTranslationClockwise, the other way round: the old tab leaves to the left.
	 */
	public static void homeTranslationCounterClockwise(View oldView, View nextView, float distance, int width, long duration,
			AnimListener listener) {
		// Only the sign of width differs from the clockwise case, along with the listener classes
		// put on each set.
		AnimatorSet in = new AnimatorSet();
		in.playTogether(ObjectAnimator.ofFloat(nextView, "translationX", width, 0),
				ObjectAnimator.ofFloat(nextView, "translationY", distance, 0));
		in.setDuration(duration);
		in.addListener(new HideAnimEndListener(listener));
		AnimatorSet out = new AnimatorSet();
		out.playTogether(ObjectAnimator.ofFloat(oldView, "translationX", 0, -width),
				ObjectAnimator.ofFloat(oldView, "translationY", 0, distance));
		out.setDuration(duration);
		out.addListener(new AnimSetEndCallbackListener(in, listener));
		out.start();
	}
}
