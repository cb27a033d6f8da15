/*
 * Looks up fr_fragment_holder_dimmer in the activity each time it runs and clears only its
 * clickable flag; visibility and other state are left as they are.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.home.screen.HomeScreenActivity;

/**
 * Posted runnable that makes the touch-blocking overlay unclickable again.
 */
public class HomeScreenClickableResetRunnable implements Runnable {
    final HomeScreenActivity activity;

    public HomeScreenClickableResetRunnable(HomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.findViewById(R.id.fr_fragment_holder_dimmer).setClickable(false);
    }
}
