/*
 * Shows a user's overall record: win, lose and draw totals, a league history list, and a button
 * that opens a league detail dialog. The data either arrives ready-made in the "AppData" extra, as
 * packed by the static getIntent, or is requested for the "TargetUserId" user when that extra is
 * missing. bindRankingViews fills the screen once rankingData is set, and refreshRankingViews lets
 * code that holds the activity run it again after setRankingData. onResume starts background music
 * every time the screen comes back.
 */
package com.zallador.besteleven.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingClient;
import com.zallador.besteleven.api.model.AppDataRanking;
import com.zallador.besteleven.api.model.RankingRequest;
import com.zallador.besteleven.api.model.RankingRequest.Type;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.LeagueDetailClickListener;
import unnamed.RankingApiListener;

public class RankingTotalActivity extends HeaderActivity {

    private RankingClient rankingClient;
    private AppDataRanking rankingData;
    private RankingRequest rankingRequest;

    private Button detailButton;
    private TextView winCountView;
    private TextView loseCountView;
    private TextView drawCountView;
    private ListView historyList;
    private LeagueHistoryAdapter historyAdapter;

    private LeagueDetailDialog leagueDetailDialog;


    /**
     * Returns the value it stored; call refreshRankingViews afterwards to show it.
     */
    public static AppDataRanking setRankingData(RankingTotalActivity c, AppDataRanking _c) {
        return c.rankingData = _c;
    }

    public static void refreshRankingViews(RankingTotalActivity c) {
        c.bindRankingViews();
    }

    public static LeagueDetailDialog getLeagueDetailDialog(RankingTotalActivity c) {
        return c.leagueDetailDialog;
    }

    /**
     * A static helper with the same name as Activity.getIntent() but a different signature; it
     * packs the data under the key that onCreate reads.
     */
    public static Intent getIntent(Context context, AppDataRanking c) {

        Intent i = new Intent(context, RankingTotalActivity.class);
        i.putExtra("AppData", c);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ranking_total_activity, R.id.main_container);
        setHeaderTitle(getString(R.string.menu_ranking), false);

        // With no extras at all, neither a request nor a bind happens, so no data is loaded.
        if (getIntent().getExtras() != null) {
            rankingData = (AppDataRanking) getIntent().getSerializableExtra("AppData");

            if (rankingData == null) {
                // Uses the logged-in user's id when no target id is given.
                requestRanking(getIntent().getLongExtra("TargetUserId", BestElevenApp.getPreferences().getUserId()));
            } else {
                bindRankingViews();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; an extra_music_type extra replaces the default track path.
        if (getIntent().hasExtra("extra_music_type")) {
            MusicManager.start(this, getIntent().getStringExtra("extra_music_type"), true, true, true);
        } else {
            MusicManager.start(this, "sound/mp3/17_bgm_after_game.mp3", true, true, true);
        }
    }

    private void requestRanking(long id) {

        // Offset 0, up to 100 rows, type All, for the given user.
        rankingRequest = new RankingRequest(0, 100, Type.All, id);
        rankingClient = new RankingClient(this, Client$Loading.WITH_TIPS, new RankingApiListener(this));
        rankingClient.runClient(rankingRequest);
    }

    /**
     * rankingData must be set first. Each call builds a new detail dialog and a new history
     * adapter from the current data.
     */
    private void bindRankingViews() {

        leagueDetailDialog = new LeagueDetailDialog(this, rankingData);
        detailButton = (Button)findViewById(R.id.league_ranking_button);
        detailButton.setOnClickListener(new LeagueDetailClickListener(this));

        winCountView = (TextView)findViewById(R.id.win_label);
        winCountView.setText(String.valueOf(rankingData.getTotalWinNum()));

        loseCountView = (TextView)findViewById(R.id.lose_label);
        loseCountView.setText(String.valueOf(rankingData.getTotalLoseNum()));

        drawCountView = (TextView)findViewById(R.id.draw_label);
        drawCountView.setText(String.valueOf(rankingData.getTotalDrawNum()));

        historyList = (ListView)findViewById(R.id.history_list);
        historyAdapter = new LeagueHistoryAdapter(this, rankingData.getLeagueHistoryList());
        historyList.setAdapter(historyAdapter);
    }
}
