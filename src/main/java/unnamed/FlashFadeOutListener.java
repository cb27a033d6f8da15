/*
 * Animation listener for the flash view of GachaAnimationMore. Only the end callback acts,
 * reaching the view through a static getter on the animation object; start and repeat do nothing,
 * so the flash stays visible while it fades.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.animationvideo.GachaAnimationMore;

/**
 * Hides the flash view once its fade-out ends.
 */
public class FlashFadeOutListener implements Animation.AnimationListener {

    final GachaAnimationMore more;

    public FlashFadeOutListener(GachaAnimationMore more) {
        this.more = more;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flash was faded out; hiding it keeps it from showing again when the animation clears.
        GachaAnimationMore.getFlashView(this.more).setVisibility(View.INVISIBLE);
    }
}
