/*
 * A button that blinks by fading its alpha from fully opaque to transparent and back, repeating
 * until a caller stops it. The running flag links the calls: startAnimation sets it, stopAnimation
 * clears it, and setVisibility reads it. Hiding the view pauses the blink, and showing it again
 * restarts the blink only while running is set. Every constructor builds the animation first, so
 * start, pause and resume always have one to use.
 */
package com.zallador.besteleven.close.winners.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.zallador.besteleven.view.BaseButton;
import com.obrovex.bestelevenplus.R;

public class BlinkButton extends BaseButton {

 private Animation blinkAnimation;
 private boolean running;
 private boolean paused;

 public BlinkButton(Context context) {
  super(context);
  registerClickListener();
 }

 public BlinkButton(Context context, AttributeSet attrs) {
  super(context, attrs);
  registerClickListener();
  readStyle(attrs, 0);
 }

 public BlinkButton(Context context, AttributeSet attrs, int defStyleAttr) {
  super(context, attrs, defStyleAttr);
  registerClickListener();
  readStyle(attrs, defStyleAttr);
 }

 private void readStyle(AttributeSet attrs, int defStyleAttr) {
  if (getContext() == null)
   return;

  TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BlinkButton, defStyleAttr, 0);
  ta.recycle();
 }

 @Override
 public void setVisibility(int visibility) {

  // Showing the view restarts the blink only if startAnimation was called and stopAnimation has
  // not been called since, so a stopped button stays still.
  if (visibility == View.VISIBLE) {
   if (running) {
    resume();
   }
  }

  else if (visibility == View.INVISIBLE || visibility == View.GONE) {
   // Hiding always clears the animation, even if none is running, and this happens before the
   // framework applies the new visibility.
   pause();
  }
  super.setVisibility(visibility);
 }

 /**
  * Builds the shared alpha animation. Each fade lasts 600 ms, and REVERSE mode runs it back, so
  * one full fade out and in takes 1200 ms, repeated with no end.
  */
 private void registerClickListener() {

  blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
  blinkAnimation.setDuration(600);
  blinkAnimation.setInterpolator(new LinearInterpolator());
  blinkAnimation.setRepeatCount(Animation.INFINITE);
  blinkAnimation.setRepeatMode(Animation.REVERSE);
 }

 public void startAnimation() {
  running = true;
  paused = false;
  startAnimation(blinkAnimation);
 }

 public void stopAnimation() {
  // Clearing running stops a later setVisibility(VISIBLE) from restarting the blink.
  running = false;
  clearAnimation();
 }

 public void pause() {
  paused = true;
  clearAnimation();
 }

 public void resume() {
  paused = false;
  startAnimation(blinkAnimation);
 }

}
