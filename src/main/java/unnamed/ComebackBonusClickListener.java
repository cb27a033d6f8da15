/*
 * Click handler for the comeback bonus screen: plays sound 22 at full volume, records progress 3
 * in the UserLoginBonus singleton, starts the next screen and finishes this one. Progress is set
 * first, so the singleton already holds it when startNextActivity runs.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.loginbonus.ComebackBonusActivity;
import com.zallador.besteleven.loginbonus.UserLoginBonus;
import com.zallador.besteleven.sound.SoundManager;

public class ComebackBonusClickListener implements View.OnClickListener
{
    final ComebackBonusActivity activity;

    public ComebackBonusClickListener(ComebackBonusActivity comebackActivity)
    {
        activity = comebackActivity;
    }

    @Override
    public void onClick(View arg0)
    {
        SoundManager.playSound(22,1.0f);

        UserLoginBonus.getInstance().setProgress(3);
        UserLoginBonus.getInstance().startNextActivity(activity);
        activity.finish();
    }

}
