/*
 * Supporter rewards screen built on the shared monthly, weekly and rookie tab base. The
 * constructor marks the type as SUPPORTER. onCreate sets the layout and title and starts a
 * RankingSupporterRewardClient whose SupporterRewardListener receives the response. It then binds
 * the three list views and the tab buttons that the base class's switchToTab toggles.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingSupporterRewardClient;
import com.zallador.besteleven.api.parent.Client$Loading;

import unnamed.SupporterRewardListener;
import unnamed.SupporterHelpClickListener;
import unnamed.RewardType;

public class RewardSupporterActivity extends RewardSupporterTrophyBaseActivity {

    private RankingSupporterRewardClient client;

    public RewardSupporterActivity() {
        super();
        // Set at construction so getActivityType already returns SUPPORTER before onCreate runs.
        this.mType = RewardType.SUPPORTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903120, R.id.Ranking_parent);

        setHeaderTitle(getString(2131165834), false);

        client = new RankingSupporterRewardClient(this, Client$Loading.WITH_TIPS, new SupporterRewardListener(this));
        client.runClient();

        // The base class's tab fields are assigned only from here on, so switchToTab must not be
        // called before onCreate finishes.
        mMonthlyListView = (ListView) findViewById(R.id.Supporter_rewards_monthly);
        mWeeklyListView = (ListView) findViewById(R.id.Supporter_rewards_weekly);
        mRookieListView = (ListView) findViewById(R.id.Supporter_rewards_rookie);

        // Monthly is the starting tab. Only mTab and the button's selected state are set directly,
        // so the highlight color and list visibility stay as the layout defines until switchToTab
        // runs.
        mTab = RewardSupporterTrophyBaseActivity$Tab.MONTHLY;
        mButtonTabMonthly = (Button) findViewById(R.id.Ranking_buttonMonthly);
        mButtonTabMonthly.setOnClickListener(new RewardSupporterTrophyBaseActivity$TabListener(this, RewardSupporterTrophyBaseActivity$Tab.MONTHLY));
        mButtonTabMonthly.setSelected(true);
        mButtonTabWeekly = (Button) findViewById(R.id.Ranking_buttonWeekly);
        mButtonTabWeekly.setOnClickListener(new RewardSupporterTrophyBaseActivity$TabListener(this, RewardSupporterTrophyBaseActivity$Tab.WEEKLY));
        mButtonTabRookie = (Button) findViewById(R.id.Ranking_buttonRookie);
        mButtonTabRookie.setOnClickListener(new RewardSupporterTrophyBaseActivity$TabListener(this, RewardSupporterTrophyBaseActivity$Tab.ROOKIE));

        // "enable help"
        Button helpButton = (Button) findViewById(R.id.Ranking_btnHelp);
        helpButton.setOnClickListener(new SupporterHelpClickListener(this));
    }
}
