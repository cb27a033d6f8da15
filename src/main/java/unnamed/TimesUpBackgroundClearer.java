/*
 * Clears the background of the fragment's times_up_animation_ll view through
 * Utils.setBackgroundNullWithCheck.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.TimesUpAnimationFragment;

public class TimesUpBackgroundClearer implements Runnable {

    final TimesUpAnimationFragment fragment;

    public TimesUpBackgroundClearer(TimesUpAnimationFragment timesUpAnimationFragment) {
        this.fragment = timesUpAnimationFragment;
    }

    public void run() {
        // getView() is null before the fragment's view is created or after it is destroyed; in
        // that case nothing is cleared.
        if (this.fragment.getView() != null) {
            Utils.setBackgroundNullWithCheck(this.fragment.getView().findViewById(R.id.times_up_animation_ll));
        }
    }
}
