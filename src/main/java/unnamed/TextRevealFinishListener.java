/*
 * Called each time one text reveal animation finishes: it shows that text view and raises the
 * activity's reveal count. Only the call that makes the count exactly 12 passes the activity's
 * reveal data to onAllRevealed; later calls do not repeat it.
 */
package unnamed;

import android.widget.TextView;

import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class TextRevealFinishListener implements AnimationClass.OnAnimationFinish
{
    final GameMatchAnimationActivity activity;
    final TextView textView;

    public TextRevealFinishListener(final GameMatchAnimationActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        this.textView.setVisibility(0);
        GameMatchAnimationActivity.incrementRevealCount(this.activity);
        if (GameMatchAnimationActivity.getRevealCount(this.activity) == 12) {
            GameMatchAnimationActivity.onAllRevealed(this.activity, GameMatchAnimationActivity.getRevealData(this.activity));
        }
    }
}
