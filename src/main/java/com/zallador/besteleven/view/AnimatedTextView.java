package com.zallador.besteleven.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypewriterRunnable;

/**
 * TextView with added text animation functionality (typewriter effect).
 */
public class AnimatedTextView extends TextView {


    // the indexed character that is being added to the text field in the animation
    private int animIndex;

    /**
     * Used both as the wait before the first character and as the gap between characters;
     * getAnimationDuration multiplies it by the text length.
     */
    private long characterDelay = 40; // in ms
    /**
     * Created on the constructing thread, so animation steps run on that thread's looper.
     */
    private Handler handler = new Handler();


    /**
     * Whether the typewriter animation is currently running.
     */
    public boolean mIsBeingAnimated;


    /**
     * Text to be revealed by the typewriter animation.
     */
    public CharSequence mAnimText;


    /**
     * Runnable that performs the steps of the typewriter animation.
     */
    private Runnable animRunnable = new TypewriterRunnable(this);


    // Accessors used by the animation runnable
    public static int getAndIncrementAnimIndex(AnimatedTextView view) {
        // Post-increment: returns the index before advancing, so after a reset the first call
        // yields 0.
        return view.animIndex++;
    }

    public static int getAnimIndex(AnimatedTextView view) {
        return view.animIndex;
    }

    public static Runnable getAnimRunnable(AnimatedTextView view) {
        return view.animRunnable;
    }

    public static long getCharacterDelay(AnimatedTextView view) {
        return view.characterDelay;
    }

    public static Handler getAnimHandler(AnimatedTextView view) {
        return view.handler;
    }


    /**
     * Constructor
     * @param context
     */
    public AnimatedTextView(Context context) {
        super(context);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * @param input   text to be animated
     */
    public void animateText(CharSequence input) {

        this.mAnimText = input;
        animIndex = 0; // start animation index.
        // The view is emptied first so the reveal starts from nothing.
        setText("");

        // Clear the animation callback if it is already set.
        handler.removeCallbacks(animRunnable);

        // Set the callback
        handler.postDelayed(animRunnable, characterDelay);

        mIsBeingAnimated = true; // is being animated

    }

    /**
     * Unlike the overload, this neither clears the shown text nor replaces mAnimText; it restarts
     * the current mAnimText from index 0.
     */
    public void animateText() {
        mIsBeingAnimated = true;
        animIndex = 0; // start from the beginning
        // Clear the animation callback if it's already set.
        handler.removeCallbacks(animRunnable);
        // Set the callback
        handler.postDelayed(animRunnable, characterDelay);
    }

    public void setCharacterDelay(long m) {
        characterDelay = m;
    }

    /**
     * Uses the given text, not mAnimText; e.g. 40 ms × 25 characters = 1000 ms.
     */
    public long getAnimationDuration(String text) {
        return characterDelay * text.length();
    }


    public CharSequence getAnimText() {
        return mAnimText;
    }

    public void setAnimText(CharSequence mAnimText) {
        this.mAnimText = mAnimText;
    }

    public boolean isInAnimation() {
        return mIsBeingAnimated;
    }

    /**
     * Leaves the partly revealed text on screen; finishAnimation shows the whole text instead.
     */
    public void stopAnimation() {
        mIsBeingAnimated = false;
        handler.removeCallbacks(animRunnable);
    }

    /**
     *  Finish the animation by drawing the whole text at once
     */
    public void finishAnimation() {
        mIsBeingAnimated = false;
        handler.removeCallbacks(animRunnable);
        setText(mAnimText);
    }

    /**
     * Also replaces mAnimText, so getAnimText afterwards returns this text.
     */
    public void finishAnimation(String text) {
        mIsBeingAnimated = false;
        handler.removeCallbacks(animRunnable);
        mAnimText = text;
        setText(text);
    }

}
