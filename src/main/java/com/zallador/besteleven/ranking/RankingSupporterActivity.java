/*
 * Supporter ranking screen. The constructor marks the activity type as SUPPORTER. onCreate hides
 * the own-rank label, starts a request for page 0 with the default sort, and wires the detail
 * button. rankingData is assigned only through the static setRankingData, and getRankingListCount
 * reads the team list from it.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingSupporterRankingClient;
import com.zallador.besteleven.api.model.AppDataRankingForSupporterRanking;
import com.zallador.besteleven.api.model.RankingForSupporterRanking;
import com.zallador.besteleven.api.model.SupporterTrophyRankingRequest;
import com.zallador.besteleven.api.parent.Client$Loading;

import unnamed.RankingActivityType;
import unnamed.SupporterButtonClickListener;
import unnamed.SupporterRankingApiListener;

public class RankingSupporterActivity extends RankingSupporterTrophyBaseActivity {

    private RankingSupporterRankingClient rankingClient;
    private RankingForSupporterRanking rankingData;

    public RankingSupporterActivity() {
        super();
        // Set in the constructor, so getActivityType is valid before onCreate runs.
        this.mType = RankingActivityType.SUPPORTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranking_supporter_trophy_base_activity, R.id.main_container);

        setHeaderTitle(getString(R.string.ranking_title_support), false);

        TextView myrankView = (TextView)findViewById(R.id.ranking_supporter_trophy_base_activity_my_ranking);
        // This screen does not show the own-rank line.
        myrankView.setVisibility(View.GONE);

        // Page 0 with position, type and direction all 0, which matches the initial Sort(0, 0, 0,
        // ...) built in RankingSupporterFragment.
        SupporterTrophyRankingRequest request = new SupporterTrophyRankingRequest(0, 0, 0, 0);
        rankingClient = new RankingSupporterRankingClient(this, Client$Loading.WITH_TIPS, new SupporterRankingApiListener(this));
        rankingClient.runClient(request);

        Button detailButton = (Button)findViewById(R.id.ranking_supporter_trophy_base_activity_button);
        detailButton.setOnClickListener(new SupporterButtonClickListener(this));
    }

    @Override
    public int getRankingListCount() {
        if (this.rankingData.getAppData().getTeamList() == null) return 0;
        return this.rankingData.getAppData().getTeamList().size();

    }

    public static RankingForSupporterRanking getRankingData(RankingSupporterActivity c) {
        return c.rankingData;
    }

    /**
     * Returns the value it has just stored.
     */
    public static RankingForSupporterRanking setRankingData(RankingSupporterActivity c,
            RankingForSupporterRanking _r) {
        return c.rankingData = _r;
    }
}
