/*
 * Makes the outer listener's secondary button visible once its fade-in finishes, completing the
 * step that TitleIntroAnimationListener starts.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.v2game.AnimationClass;

class IntroFadeEndListener implements AnimationClass.OnAnimationFinish {

    final TitleIntroAnimationListener outer;

    IntroFadeEndListener(final TitleIntroAnimationListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish() {
        this.outer.secondaryButton.setVisibility(View.VISIBLE);
    }
}
