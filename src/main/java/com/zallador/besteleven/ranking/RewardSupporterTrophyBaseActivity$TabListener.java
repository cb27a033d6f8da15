/*
 * Click listener bound to one fixed tab; each click calls switchToTab on the given activity with
 * that tab, so one instance is made per tab button.
 */
package com.zallador.besteleven.ranking;

import android.view.View;

public class RewardSupporterTrophyBaseActivity$TabListener implements View.OnClickListener {
    final RewardSupporterTrophyBaseActivity activity;
    private RewardSupporterTrophyBaseActivity$Tab tab;

    public RewardSupporterTrophyBaseActivity$TabListener(RewardSupporterTrophyBaseActivity activ, RewardSupporterTrophyBaseActivity$Tab tab) {
        this.activity = activ;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        this.activity.switchToTab(this.tab);
    }
}
