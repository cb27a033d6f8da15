/*
 * Mirror of NextPageClickListener: it plays sound 21 at volume 1.0 and asks the activity's
 * ViewPager for the page before the stored current page.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.PlayersBetActivity;
import com.zallador.besteleven.sound.SoundManager;

public class PreviousPageClickListener implements View.OnClickListener {
    final PlayersBetActivity activity;

    public PreviousPageClickListener(final PlayersBetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        SoundManager.playSound(21, 1.0F);
        PlayersBetActivity.getViewPager(activity).setCurrentItem(
                PlayersBetActivity.getCurrentPage(activity) - 1);
    }
}
