/*
 * Shows friendly match rewards. onCreate sets the layout and title, starts a
 * RankingFriendlyMatchRewardClient with loading tips, and wires the friendly-match open and help
 * buttons to listener objects that each receive this activity. The request result arrives through
 * FriendlyMatchRewardListener, not onCreate. The static accessors let outside classes store and
 * read the ranking and the ListView.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingFriendlyMatchRewardClient;
import com.zallador.besteleven.api.model.RankingForFriendlyMatchReward;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;

import unnamed.FriendlyMatchRewardListener;
import unnamed.FriendsOpenClickListener;
import unnamed.FriendlyMatchHelpClickListener;

public class RewardFriendlyMatchActivity extends HeaderActivity {

    /**
     * Never looked up here; it stays null until some caller assigns it through setListView.
     */
    private ListView listView;
    private RankingForFriendlyMatchReward ranking;
    private RankingFriendlyMatchRewardClient client;

    // Accessors used by the listener classes
    public static RankingForFriendlyMatchReward setRanking(RewardFriendlyMatchActivity activity, RankingForFriendlyMatchReward ranking) {
        activity.ranking = ranking;
        return ranking;
    }

    public static RankingForFriendlyMatchReward getRanking(RewardFriendlyMatchActivity activity) {
        return activity.ranking;
    }

    public static ListView setListView(RewardFriendlyMatchActivity activity, ListView listView) {
        activity.listView = listView;
        return listView;
    }

    public static ListView getListView(RewardFriendlyMatchActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903118, R.id.Ranking_parent);

        setHeaderTitle(getString(2131165832), false);

        client = new RankingFriendlyMatchRewardClient(this, Client$Loading.WITH_TIPS, new FriendlyMatchRewardListener(this));
        // This client takes no request object. Its result is delivered to
        // FriendlyMatchRewardListener, and onCreate goes on to wire the buttons right after
        // starting it.
        client.runClient();

        // "enable friendly match button"
        Button friendlyMatchOpenButton = (Button) findViewById(R.id.Ranking_btnFriendsOpen);
        friendlyMatchOpenButton.setOnClickListener(new FriendsOpenClickListener(this));

        // "enable help"
        Button helpButton = (Button) findViewById(R.id.Ranking_btnHelp);
        helpButton.setOnClickListener(new FriendlyMatchHelpClickListener(this));

    }
}
