/*
 * Starts a text fade chain by fading the view from alpha 1 to 0 with duration argument 100.
 * TextFadeOutListener then clears and hides the view, restores alpha and hands the final step to
 * the listener given here.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class TextFadeRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;
    final AnimatorListenerAdapter listener;
    final TextView textView;

    public TextFadeRunnable(final GameMatchAnimationActivity activity, final TextView textView, final AnimatorListenerAdapter listener) {
        this.activity = activity;
        this.textView = textView;
        this.listener = listener;
    }

    @Override
    public void run() {
        AnimUtils.fadeSingleAnim(this.textView, 1.0f, 0.0f, 100, new TextFadeOutListener(this));
    }
}
