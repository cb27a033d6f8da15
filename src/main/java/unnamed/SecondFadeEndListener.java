/*
 * Makes the sign-in layout visible once its fade-in ends, which finishes the sequence that
 * TitleSecondAnimationListener starts, so the layout is marked visible only after the alpha
 * animation completes.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.v2game.AnimationClass;

class SecondFadeEndListener implements AnimationClass.OnAnimationFinish {

    final TitleSecondAnimationListener outer;

    SecondFadeEndListener(TitleSecondAnimationListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish() {
        TitleActivity.getSignInLayout(this.outer.activity).setVisibility(View.VISIBLE);
    }
}
