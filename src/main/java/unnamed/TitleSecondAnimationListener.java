/*
 * When the previous animation ends, hides the register layout and fades the sign-in layout from
 * alpha 0 to 1 with duration 200; SecondFadeEndListener marks the layout visible afterwards.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.TitleActivity;
import com.zallador.besteleven.v2game.AnimationClass;

public class TitleSecondAnimationListener implements AnimationClass.OnAnimationFinish {

    final TitleActivity activity;

    public TitleSecondAnimationListener(TitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        TitleActivity.getRegisterLayout(this.activity).setVisibility(View.INVISIBLE);
        TitleActivity.getAnimations(this.activity).alphaAnimation(TitleActivity.getSignInLayout(this.activity), 0f, 1f, 200, new SecondFadeEndListener(this));
    }
}
