/*
 * Starts the HomeFragment's animate-out on tap, with sound 23, but only once getHome2 returns
 * non-null; before that the tap is ignored with no sound.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.home.screen.HomeFragment;
import com.zallador.besteleven.sound.SoundManager;

public class HomeAnimateOutClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    public HomeAnimateOutClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (HomeFragment.getHome2(fragment) != null) {
            SoundManager.playSound(23, 1f);
            fragment.animateOut();
        }
    }
}
