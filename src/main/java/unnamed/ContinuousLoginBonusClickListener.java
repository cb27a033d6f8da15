/*
 * Click handler for the continuous login bonus screen: plays sound 22 at full volume, records
 * progress 4 in the UserLoginBonus singleton, starts the next screen and finishes this one.
 * Progress is set first, so the singleton already holds it when startNextActivity runs.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.loginbonus.ContinuousLoginBonusActivity;
import com.zallador.besteleven.loginbonus.UserLoginBonus;
import com.zallador.besteleven.sound.SoundManager;

public class ContinuousLoginBonusClickListener implements View.OnClickListener
{
    final ContinuousLoginBonusActivity activity;

    public ContinuousLoginBonusClickListener(ContinuousLoginBonusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        SoundManager.playSound(22,1.0f);

        UserLoginBonus.getInstance().setProgress(4);
        UserLoginBonus.getInstance().startNextActivity(activity);
        activity.finish();
    }

}
