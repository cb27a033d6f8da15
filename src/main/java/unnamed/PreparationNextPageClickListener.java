/*
 * Click handler for the preparation pager's right arrow. It plays a sound, asks the activity's
 * ViewPager for the page after the stored one, and logs the press.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;

public class PreparationNextPageClickListener implements View.OnClickListener
{
    final GamePreparationActivity activity;

    public PreparationNextPageClickListener(GamePreparationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        SoundManager.playSound(21, 1);

        // The target comes from the stored page, which onPageSelected updates. ViewPager clamps an
        // index past the last page.
        GamePreparationActivity.getViewPager(activity).setCurrentItem(GamePreparationActivity.getCurrentPage(activity) + 1);

        // Debug log only; it changes no state.
        LogCS.d("DEBUG", "pressed button right");
    }
}
