/*
 * Draws the map marker for one club. setDutyClub fills in the NEW badge, the cleared badge and the
 * club image from a DutyClub. Attaching the view to a window starts any frame animations on the
 * two icon images and makes the NEW badge blink if it is visible. getPinTipX and getPinTipY give
 * the pin tip's offset inside this layout, so a parent can put the tip on a map point. pinView is
 * looked up in onFinishInflate, so the layout must be inflated from XML before the pin methods are
 * called.
 */
package com.zallador.besteleven.inspection;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.DutyClub;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.utils.Utils;

// 調査MAP画面のクラブマーカレイアウト
public class DutyClubIconLayout extends FrameLayout {
    private DutyClub dutyClub;
    private View pinView;

    public DutyClubIconLayout(Context context) {
        super(context);
    }

    public DutyClubIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DutyClubIconLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pinView = findViewById(R.id.pin_view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The blink is decided only here, from the visibility that setDutyClub set before.
        startFirstIconAnimation();
        startSecondIconAnimation();
        updateNewIconBlink();
    }

    public DutyClub getDutyClub() {
        return dutyClub;
    }

    public void setDutyClub(DutyClub dutyClub) {
        this.dutyClub = dutyClub;
        setup(dutyClub);
    }

    private void setup(DutyClub dutyClub) {
        setIsNewIconVisible(dutyClub.isNewDutyPoint());
        setIsClearIconVisible(dutyClub.isCleared());
        setClubIcon(dutyClub.getClubImage());
    }

    private void startFirstIconAnimation() {
        ImageView iconView = (ImageView)DutyClubIconLayout.this.findViewById(R.id.icon_1);
        Drawable drawable = iconView.getDrawable();

        // An icon whose drawable is not an AnimationDrawable, null included, stays still.
        if (!(drawable instanceof AnimationDrawable)) {
            return;
        }

        AnimationDrawable animation = (AnimationDrawable)drawable;
        animation.start();
    }

    private void startSecondIconAnimation() {
        ImageView iconView = (ImageView)DutyClubIconLayout.this.findViewById(R.id.icon_2);
        Drawable drawable = iconView.getDrawable();

        if (!(drawable instanceof AnimationDrawable)) {
            return;
        }

        AnimationDrawable animation = (AnimationDrawable)drawable;
        animation.start();
    }

    private void updateNewIconBlink() {
        boolean isVisible = findViewById(R.id.new_icon_blink).getVisibility()== View.VISIBLE;
        if (isVisible) {
            startNewIconBlink();
        } else {
            findViewById(R.id.new_icon_blink).clearAnimation();
        }
    }

    // NEWアイコン点滅
    private void startNewIconBlink() {
        View blinkView = findViewById(R.id.new_icon_blink);

        // An animation that is already set means the blink is running, so attaching the view again
        // doesn't stack a second one.
        if (blinkView.getAnimation() != null) {
            return;
        }

        // Alpha goes from 1 to 0 in 800 ms and back again in reverse, with no end, so one full
        // blink takes 1600 ms.
        AlphaAnimation blinkAnimation = new AlphaAnimation(1, 0);
        blinkAnimation.setDuration(800);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkView.startAnimation(blinkAnimation);
    }

    private void setIsNewIconVisible(boolean isVisible) {
        // INVISIBLE, unlike GONE, keeps the badges' space, so the marker's size and pin offset
        // stay the same.
        findViewById(R.id.new_icon_blink).setVisibility(isVisible ? VISIBLE : INVISIBLE);
        findViewById(R.id.new_icon).setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    private void setIsClearIconVisible(boolean isVisible) {
        findViewById(R.id.clear_icon).setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    private void setClubIcon(Image clubImage) {
        ImageView iconView = (ImageView)findViewById(R.id.club_image);
        Utils.displayImage(clubImage, iconView);
    }

    // pinViewのX座標を基点としたピン先端部のX座標を返す
    public int getPinTipX() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)pinView.getLayoutParams();
        // Adds half the pin width to its left margin; leftMargin 10 and width 40 give a tip X of
        // 30. The width comes from the layout params, not from the measured size.
        return (int)(params.leftMargin + pinView.getLayoutParams().width * 0.5);
    }

    // pinViewのY座標を基点としたピン先端部のY座標を返す
    public int getPinTipY() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)pinView.getLayoutParams();
        // The tip is the pin's bottom edge; topMargin 5 and height 60 give 65.
        return params.topMargin + pinView.getLayoutParams().height;
    }

}
