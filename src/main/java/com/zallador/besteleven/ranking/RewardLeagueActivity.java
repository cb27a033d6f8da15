/*
 * Shows league rewards one league at a time, chosen with next and previous buttons or with a
 * carousel of league icons. onCreate sets up the frame, the two step buttons and the help button,
 * and starts a RankingLeagueRewardClient whose LeagueRewardListener receives the response. The
 * rest is driven from outside through the static accessors: setRanking stores a ranking,
 * rebuildCarousel builds the icon carousel from it, and updateRewardView shows one
 * LeagueRankingReward's name and details in the list.
 */
package com.zallador.besteleven.ranking;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.RankingLeagueRewardClient;
import com.zallador.besteleven.api.model.AppDataRankingForLeagueReward;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.api.model.LeagueRankingReward;
import com.zallador.besteleven.api.model.RankingForLeagueReward;
import com.zallador.besteleven.api.parent.Client$Loading;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.carousel.Carousel;

import unnamed.LeagueNextClickListener;
import unnamed.LeaguePreviousClickListener;
import unnamed.LeagueRewardListener;
import unnamed.LeagueHelpClickListener;
import unnamed.LeagueCarouselSelectListener;
import unnamed.LeagueViewRefreshTask;

public class RewardLeagueActivity extends HeaderActivity {

    private RankingForLeagueReward ranking;
    private RankingLeagueRewardClient client;
    /**
     * Looked up in onCreate and exposed through getFrameLayout; this class never adds the carousel
     * to it.
     */
    private FrameLayout frameLayout;
    /**
     * Replaced by a new Carousel on each buildCarousel call, and null before the first call.
     */
    private Carousel carousel;

    // Accessors used by the listener classes
    public static RankingForLeagueReward setRanking(RewardLeagueActivity activity, RankingForLeagueReward ranking) {
        activity.ranking = ranking;
        return ranking;
    }

    public static RankingForLeagueReward getRanking(RewardLeagueActivity activity) {
        return activity.ranking;
    }

    public static FrameLayout getFrameLayout(RewardLeagueActivity activity) {
        return activity.frameLayout;
    }

    public static Carousel getCarousel(RewardLeagueActivity activity) {
        return activity.carousel;
    }

    public static void updateRewardView(RewardLeagueActivity activity, LeagueRankingReward reward) {
        activity.applyReward(reward);
    }

    public static void rebuildCarousel(RewardLeagueActivity activity) {
        activity.buildCarousel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903119, R.id.Ranking_parent);

        setHeaderTitle(getString(2131165833), false);

        frameLayout = (FrameLayout) findViewById(R.id.League_frame);

        findViewById(R.id.League_btnNext).setOnClickListener(new LeagueNextClickListener(this));

        findViewById(R.id.League_btnPrev).setOnClickListener(new LeaguePreviousClickListener(this));

        client = new RankingLeagueRewardClient(this, Client$Loading.WITH_TIPS, new LeagueRewardListener(this));
        // The response arrives through LeagueRewardListener; ranking and carousel stay null until
        // outside code stores a ranking and rebuilds the carousel.
        client.runClient();

        // "enable help"
        Button helpButton = (Button) findViewById(R.id.Ranking_btnHelp);
        helpButton.setOnClickListener(new LeagueHelpClickListener(this));
    }

    /**
     * The League_List view must already hold a LeagueRewardAdapter, because its adapter is cast
     * and updated without a check.
     */
    private void applyReward(LeagueRankingReward reward) {
        TextView label = (TextView) findViewById(R.id.League_lblLeagueName);
        label.setText(reward.getLeagueName());

        ListView listView = (ListView)findViewById(R.id.League_List);
        LeagueRewardAdapter adapter = (LeagueRewardAdapter) listView.getAdapter();
        adapter.updateRewardInfo(reward);
    }
    /**
     * ranking must be set first. Icons are collected in list order, so carousel item i matches
     * reward i in getLeagueRankingRewardList; an empty list gives an empty array.
     */
    private void buildCarousel() {
        Image[] imageNames = new Image[ranking.getAppData().getLeagueRankingRewardList().size()];
        for (int i = 0; i < ranking.getAppData().getLeagueRankingRewardList().size(); i++) {
            imageNames[i] = ranking.getAppData().getLeagueRankingRewardList().get(i).getLeagueIconImage();
        }

        carousel = new Carousel(this, null, 0, imageNames, false, 200, Utils.getLayoutHelper().getK(this), 200, 202);
        // Selections in the carousel go to LeagueCarouselSelectListener, which receives this
        // activity.
        carousel.setOnItemSelectedListener(new LeagueCarouselSelectListener(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Sets the carousel to fill its parent in both directions; attaching it to a container is
        // left to other code.
        carousel.setLayoutParams(params);

        // A Handler created without arguments binds to the calling thread's Looper, so this must
        // run on a thread that has one. LeagueViewRefreshTask then runs there about 10 ms later,
        // after the current work on that thread.
        new Handler().postDelayed(new LeagueViewRefreshTask(this), 10);
    }
}
