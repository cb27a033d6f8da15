/*
 * Trophy rewards screen on the shared monthly, weekly and rookie tab base. It passes the same
 * layout id as RewardSupporterActivity, with its own title, client and help listener. onCreate
 * starts a RankingTrophyRewardClient whose TrophyRewardListener receives the response. It then
 * binds the list views and tab buttons that switchToTab toggles.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingTrophyRewardClient;
import com.zallador.besteleven.api.parent.Client$Loading;

import unnamed.RewardType;
import unnamed.TrophyRewardListener;
import unnamed.TrophyHelpClickListener;

public class RewardTrophyActivity extends RewardSupporterTrophyBaseActivity {

    private RankingTrophyRewardClient client;

    public RewardTrophyActivity() {
        super();
        // Set at construction so getActivityType returns TROPHY before any lifecycle callback.
        this.mType = RewardType.TROPHY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903120, R.id.Ranking_parent);

        setHeaderTitle(getString(2131165835), false);

        client = new RankingTrophyRewardClient(this, Client$Loading.WITH_TIPS, new TrophyRewardListener(this));
        client.runClient();

        // The base class's tab fields are assigned only from here on, so switchToTab must not be
        // called before onCreate finishes.
        mMonthlyListView = (ListView) findViewById(R.id.Supporter_rewards_monthly);
        mWeeklyListView = (ListView) findViewById(R.id.Supporter_rewards_weekly);
        mRookieListView = (ListView) findViewById(R.id.Supporter_rewards_rookie);

        // Monthly is the starting tab. mTab and the button's selected state are set directly
        // rather than through switchToTab, so text colors and list visibility stay as the layout
        // defines.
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
        helpButton.setOnClickListener(new TrophyHelpClickListener(this));
    }
}
