/*
 * When the intro animation finishes, hides the primary button and the slider overlay, then fades
 * the secondary button from alpha 0 to 1 with duration 200. IntroFadeEndListener sets the button
 * visible once that fade ends.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class TitleIntroAnimationListener implements AnimationClass.OnAnimationFinish {

    final TitleActivity activity;
    final Button primaryButton;
    final Button secondaryButton;

    public TitleIntroAnimationListener(final TitleActivity activity, final Button button1, final Button button2) {
        this.activity = activity;
        this.primaryButton = button1;
        this.secondaryButton = button2;
    }

    @Override
    public void onFinish() {
        this.primaryButton.setVisibility(View.INVISIBLE);
        // The overlay is found by its id here rather than through TitleActivity.getSliderOverlay.
        this.activity.findViewById(R.id.sliderOverlay).setVisibility(View.INVISIBLE);
        TitleActivity.getAnimations(this.activity).alphaAnimation(this.secondaryButton, 0f, 1f, 200, new IntroFadeEndListener(this));
    }
}
