/*
 * Forwards the end of a times-up animation to the finish listener the fragment holds. When no
 * listener is set, the event is dropped.
 */
package unnamed;

import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.TimesUpAnimationFragment;

public class TimesUpFinishListener implements CustomGameAnimListener {

    final TimesUpAnimationFragment fragment;

    public TimesUpFinishListener(TimesUpAnimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinishAnim() {
        if(TimesUpAnimationFragment.getFinishListener(fragment) != null)
            TimesUpAnimationFragment.getFinishListener(fragment).onFinishAnim();
    }
}
