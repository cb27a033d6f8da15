/*
 * Shows the trophy ranking screen. On creation it sets its layout, hides the reason text and sends
 * a trophy ranking request for page 0, with all sort values 0. The response goes to a
 * TrophyRankingActivityListener bound to this activity, not back to onCreate. The static
 * getRanking and setRanking let outside classes read and store the ranking that
 * getRankingListCount later measures.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingTrophyRankingClient;
import com.zallador.besteleven.api.model.AppDataRankingForTrophyRanking;
import com.zallador.besteleven.api.model.RankingForTrophyRanking;
import com.zallador.besteleven.api.model.SupporterTrophyRankingRequest;
import com.zallador.besteleven.api.parent.Client$Loading;

import unnamed.RankingActivityType;
import unnamed.TrophyRankingActivityListener;
import unnamed.RankingTrophyHelpClickListener;

public class RankingTrophyActivity extends RankingSupporterTrophyBaseActivity {

    private RankingTrophyRankingClient client;
    /**
     * Assigned only through setRanking, so it stays null until some caller stores a ranking.
     */
    private RankingForTrophyRanking ranking;

    public static RankingForTrophyRanking getRanking(RankingTrophyActivity activity) {
        return activity.ranking;
    }

    public static RankingForTrophyRanking setRanking(RankingTrophyActivity activity, RankingForTrophyRanking ranking) {
        activity.ranking = ranking;
        return ranking;
    }

    public RankingTrophyActivity() {
        super();
        // Set in the constructor so the trophy type is already in place before any lifecycle
        // callback runs.
        this.mType = RankingActivityType.TROPHY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(2130903114, R.id.Ranking_parent);

        setHeaderTitle(getString(2131165819), false);

        TextView descrTextView = (TextView) findViewById(R.id.Ranking_txtReason);
        descrTextView.setVisibility(View.GONE);

        // Send request - get team ranking
        SupporterTrophyRankingRequest request = new SupporterTrophyRankingRequest(0, 0, 0, 0);
        // The result comes back through TrophyRankingActivityListener rather than a return value;
        // onCreate carries on wiring the help button right after starting the client.
        client = new RankingTrophyRankingClient(this, Client$Loading.WITH_TIPS, new TrophyRankingActivityListener(this));
        client.runClient(request);

        Button helpButton = (Button) findViewById(R.id.Ranking_btnHelp);
        helpButton.setOnClickListener(new RankingTrophyHelpClickListener(this));
    }

    @Override
    public int getRankingListCount() {
        // Returns 0 when the team list is null and its size otherwise. ranking itself must already
        // have been stored through setRanking, because it is dereferenced without a check.
        if (ranking.getAppData().getTeamList() == null) return 0;
        return ranking.getAppData().getTeamList().size();
    }

    private void setMessage(String text){
        TextView textView = (TextView) findViewById(R.id.Ranking_txtStatus);
        textView.setText(text);
    }
}
