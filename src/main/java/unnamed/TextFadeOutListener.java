/*
 * Second step of TextFadeRunnable: after the text has faded out, it clears the text and hides the
 * view. It then animates alpha from 0 back to 1 with duration argument 0, passing the owner's
 * listener to receive that animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.utils.AnimUtils;

class TextFadeOutListener extends AnimatorListenerAdapter
{
    final TextFadeRunnable owner;

    TextFadeOutListener(final TextFadeRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        this.owner.textView.setText("");
        this.owner.textView.setVisibility(4);
        AnimUtils.fadeSingleAnim(this.owner.textView, 0.0f, 1.0f, 0, this.owner.listener);
    }
}
