/*
 * Runnable that, when run, passes the stored layout to AnimUtils.fadeSingleAnim with the values 1,
 * 0 and 500, so that the fade can be scheduled for a later moment.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class FadeLayoutRunnable implements Runnable {

    final CupAnimationPipeActivity activity;
    final RelativeLayout layout;

    public FadeLayoutRunnable(CupAnimationPipeActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        AnimUtils.fadeSingleAnim(this.layout, 1, 0, 500);
    }
}
