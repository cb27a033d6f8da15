/*
 * Animates a scout progress bar in three stages: a 300 ms shrink of the scout image with a
 * matching slide of the bar effect image, a 2000 ms pulse stage, and a 500 ms end stage that lands
 * on the requested progress. Only the first pair is started here. The pulse and end animations are
 * kept in fields, and each scale animation gets a ProgressBarAnimationEndListener tagged with its
 * stage number, 1, 2 or 3. That listener reads the fields back through the static accessors. Each
 * stage's scale begins where the previous stage's scale ended, so the chain runs without jumps.
 */
package com.zallador.besteleven.inspection;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.utils.Utils;

import unnamed.ProgressBarAnimationEndListener;

public class ProgressBarAnimation {

    public interface OnAnimateProgressFinish {
        public void onFinish();
    }

    private OnAnimateProgressFinish finishListener;
    private ScaleAnimation pulseScale,endScale;
    private ImageView scoutImage, effectImage, barEffectImage;
    private TranslateAnimation slideAnimation,endSlide;
    private float progress;
    private ProgressBar progressBar;

    // accessors used by the listener classes
    public static OnAnimateProgressFinish getFinishListener(ProgressBarAnimation a) { return a.finishListener; }
    public static ScaleAnimation getPulseScale(ProgressBarAnimation a) { return a.pulseScale; }
    public static ScaleAnimation getEndScale(ProgressBarAnimation a) { return a.endScale; }
    public static ImageView getScoutImage(ProgressBarAnimation a) { return a.scoutImage; }
    public static ImageView getEffectImage(ProgressBarAnimation a) { return a.effectImage; }
    public static ImageView getBarEffectImage(ProgressBarAnimation a) { return a.barEffectImage; }
    public static TranslateAnimation getSlideAnimation(ProgressBarAnimation a) { return a.slideAnimation; }
    public static TranslateAnimation getEndSlide(ProgressBarAnimation a) { return a.endSlide; }
    public static float getProgress(ProgressBarAnimation a) { return a.progress; }
    public static ProgressBar getProgressBar(ProgressBarAnimation a) { return a.progressBar; }

    /**
     * All four views must be non-null. progVal is clamped only at the top, so any value above 100
     * is treated as 100.
     */
    public void animateProgressScout(ImageView scout, ImageView finish, ProgressBar mainProg, ImageView barMaskImage, Context context, float progVal) {
        barEffectImage = barMaskImage;
        scoutImage = scout;
        effectImage = finish;
        progressBar = mainProg;
        Utils.setBackgroundToView(barEffectImage, new BitmapDrawable(context.getResources(),ResourceManager.getBitmapFromResource("anime_scout/scout/scout_bar_eff@2x.png")));
        scoutImage.setVisibility(View.VISIBLE);

        effectImage.setVisibility(View.VISIBLE);
        progress = progVal;
        if (progress > 100) {
            progress = 100;
        }

        // This simplifies to 1 - 0.0005 × progress. For 40: 100 / 40 = 2.5, 0.05 / 2.5 = 0.02,
        // giving a rate of 0.98 and a slide of 0.02. For 0, the float division gives infinity, the
        // subtracted term becomes 0, and the rate is 1.0.
        float firstAnimRate = 0.95f + (0.05f - (0.05f / (100 / progress)));
        float initialSlide = 1 - firstAnimRate;
        // This simplifies to 1 - 0.0015 × progress; for 40 it gives 0.94 and a slide of 0.06.
        float secondAnimRate = 0.85f + (0.15f - (0.15f / (100 / progress)));
        float secondSlide = 1 - secondAnimRate;
        // Equals 1 - progress/100. For 40 the final scale is 0.6 and the slide is 0.4; for 100 the
        // image scales to 0 and slides a full parent width.
        float endAnimValue = -(progress/100 - 1);
        float endSlideVal = 1 - endAnimValue;

        // For progress 40 the scale chain runs 1.0 → 0.98 → 0.94 → 0.6, and the slide chain runs 0
        // → 0.02 → 0.06 → 0.4. Each slide is 1 minus the scale it accompanies.
        ScaleAnimation firstAnim = createScaleAnimation(1.0f, firstAnimRate, 1.0f, 1.0f, 300);
        TranslateAnimation initSlide = createTranslateAnimation(0.0f, 1.0f - firstAnimRate, 0.0f, 0.0f, 300, 0, null);
        pulseScale = createScaleAnimation(firstAnimRate, secondAnimRate, 1.0f, 1.0f, 2000);
        slideAnimation = createTranslateAnimation(initialSlide, secondSlide, 0.0f, 0.0f, 2000, 0, null);
        endScale = createScaleAnimation(secondAnimRate, endAnimValue, 1.0f, 1.0f, 500);
        endSlide = createTranslateAnimation(secondSlide, endSlideVal, 0.0f, 0.0f, 500, 0, null);

        scoutImage.startAnimation(firstAnim);
        barEffectImage.startAnimation(initSlide);

        // The stage number is what lets the single listener class tell which step just ended.
        firstAnim.setAnimationListener(createAnimationListener(1));
        pulseScale.setAnimationListener(createAnimationListener(2));
        endScale.setAnimationListener(createAnimationListener(3));
    }

    public void setListener(OnAnimateProgressFinish listener){
        finishListener = listener;
    }

    private Animation.AnimationListener createAnimationListener(int nthAnimation){
        return new ProgressBarAnimationEndListener(this, nthAnimation);
    }

    /**
     * A startOffset of 0 and a null interpolator keep the animation defaults; every call in this
     * class passes those. All coordinates are fractions of the parent's size.
     */
    private TranslateAnimation createTranslateAnimation(float initialX, float newX, float initialY, float newY, int duration, int startOffset, Object interpolator) {
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, initialX, Animation.RELATIVE_TO_PARENT, newX, Animation.RELATIVE_TO_PARENT, initialY, Animation.RELATIVE_TO_PARENT, newY);
        translateAnimation1.setDuration(duration);
        if (startOffset != 0) {
            translateAnimation1.setStartOffset(startOffset);
        }
        if (interpolator != null) {
            translateAnimation1.setInterpolator((Interpolator) interpolator);
        }
        return translateAnimation1;
    }

    private ScaleAnimation createScaleAnimation(float initialX, float endX, float initialY, float endY, int duration) {
        // The X pivot of 1 relative to self is the right edge, so the image shrinks toward its
        // right side. Every call here passes 1 → 1 for Y, so the height never changes.
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(initialX, endX, initialY, endY, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation1.setDuration(duration);
        return scaleAnimation1;
    }

}
