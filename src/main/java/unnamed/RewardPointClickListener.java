/*
 * Click handler that plays a sound and opens, in a web view, the remaining reward point URL from
 * the activity's current top data.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.cupbattle.CupBattleActivity;
import com.zallador.besteleven.sound.SoundManager;

public class RewardPointClickListener implements View.OnClickListener {

    final CupBattleActivity activity;

    public RewardPointClickListener(CupBattleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playSound(21, 1);
        // The URL is read from the activity at click time, so it comes from whichever CupBattleTop
        // was most recently stored there, not from the one present when the listener was created.
        CupBattleActivity.openWebView(this.activity, CupBattleActivity.getCupBattleTop(this.activity).getAppData().getRemainRewardPointUrl());
    }
}
