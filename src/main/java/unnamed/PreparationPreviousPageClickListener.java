/*
 * Click handler for the preparation pager's left arrow. It plays the same sound as the right arrow
 * and asks the pager for the page before the stored one.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.game.preparation.GamePreparationActivity;
import com.zallador.besteleven.sound.SoundManager;

public class PreparationPreviousPageClickListener implements View.OnClickListener
{
    final GamePreparationActivity activity;

    public PreparationPreviousPageClickListener(GamePreparationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        SoundManager.playSound(21, 1);

        // On page 0 this asks for -1, which ViewPager clamps to 0, so the pager stays put.
        GamePreparationActivity.getViewPager(activity).setCurrentItem(GamePreparationActivity.getCurrentPage(activity) - 1);
    }
}
