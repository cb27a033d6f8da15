/*
 * Shows cup winners data from the launching intent in a ViewPager, whose adapter receives the
 * whole AppDataCupBattleWinners, with previous, next and refresh buttons. onCreate reads the
 * extra, wires the pager and the click and page listeners, and tries to swap in a custom page
 * scroller by reflection. onResume calls MusicManager.start, resumes the button animations and
 * syncs button visibility; onPause pauses the animations again. The public static methods expose
 * private state to code that holds only an activity reference. openMovie turns the current page's
 * cup into first-place name lists for CloseMovieActivity.
 */
package com.zallador.besteleven.close.winners.scene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.close.movie.scene.CloseMovieActivity;
import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleGroupInfo;
import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleInfo;
import com.zallador.besteleven.close.winners.api.response.AppDataCupBattleWinners;
import com.zallador.besteleven.close.winners.view.BlinkButton;
import com.zallador.besteleven.close.winners.view.WinnersFragmentAdapter;
import com.zallador.besteleven.sound.MusicManager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.WinnersNextClickListener;
import unnamed.WinnersPageChangeListener;
import unnamed.WinnersPageScroller;
import unnamed.WinnersPreviousClickListener;
import unnamed.WinnersRefreshClickListener;

public class WinnersActivity extends HeaderActivity {

    private ViewPager viewPager;

    private BlinkButton prevButton;

    private BlinkButton nextButton;

    /**
     * Set only from the AppData extra in onCreate; it stays null when the intent has no extras.
     */
    private AppDataCupBattleWinners winners;

    public static ViewPager getViewPager(WinnersActivity activity) {
        return activity.viewPager;
    }

    public static void updateButtonsOf(WinnersActivity activity, int currentItem) {
        activity.updateButtons(currentItem);
    }

    public static AppDataCupBattleWinners getWinners(WinnersActivity activity) {
        return activity.winners;
    }

    public static void openMovieOf(WinnersActivity activity) {
        activity.openMovie();
    }

    /**
     * Static factory, distinct from the Activity.getIntent() called in onCreate. The extra key
     * must stay AppData so onCreate can read it back.
     */
    public static Intent getIntent(Context context, AppDataCupBattleWinners winners) {
        Intent intent = new Intent(context, WinnersActivity.class);
        intent.putExtra("AppData", winners);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(2130903072, 2131558741);
        super.setHeaderTitle("CUP戦歴代優勝クラブ", false);

        if (getIntent().getExtras() != null) {
            winners = (AppDataCupBattleWinners) getIntent().getSerializableExtra("AppData");
        }

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new WinnersFragmentAdapter(getFragmentManager(), winners));
        viewPager.setOnPageChangeListener(new WinnersPageChangeListener(this));

        // ViewPager のスクローラーを差し替える
        try {
            Field mScroller;
            // Replaces the pager's declared field named m with a WinnersPageScroller. If the
            // lookup or assignment throws, the empty catch blocks let the pager keep its existing
            // scroller.
            mScroller = ViewPager.class.getDeclaredField("m");
            mScroller.setAccessible(true);
            Interpolator sInterpolator = new AccelerateInterpolator();
            WinnersPageScroller scroller = new WinnersPageScroller(this, this);
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }


        // 戻るボタン
        prevButton = (BlinkButton) findViewById(R.id.prev);
        prevButton.startAnimation();
        prevButton.setOnClickListener(new WinnersPreviousClickListener(this));

        // 次へボタン
        nextButton = (BlinkButton) findViewById(R.id.next);
        nextButton.startAnimation();
        nextButton.setOnClickListener(new WinnersNextClickListener(this));

        // リフレッシュボタン
        View refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new WinnersRefreshClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MusicManager.start(this, "sound/mp3/23_bgm_cup2.mp3", true, true, true);
        prevButton.resume();
        nextButton.resume();

        // onCreate never sets button visibility, so this call matches it to the page shown,
        // including after returning from the movie screen.
        updateButtons(viewPager.getCurrentItem());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the button animations started in onCreate; onResume resumes them.
        prevButton.pause();
        nextButton.pause();
    }

    /**
     * 現在表示されているCupの優勝Movieを開く.
     */
    private void openMovie() {
        // The pager item serves directly as an index into the cup list, so page order must match
        // list order.
        final int currentItem = viewPager.getCurrentItem();
        final AppDataCupBattleInfo cupInfo = winners.getCupBattleInfoList().get(currentItem);

        // 表示対象のCupの優勝データを取得
        ArrayList<String> teamNames = new ArrayList<String>();
        ArrayList<String> userNames = new ArrayList<String>();
        // Builds two parallel lists in group order. For a cup with three groups, index 0 of each
        // list holds the first group's winning team and nickname.
        for (AppDataCupBattleGroupInfo groupInfo : cupInfo.getGroupInfoList()) {
            teamNames.add(groupInfo.getFirstPlaceTeamName());
            userNames.add(groupInfo.getFirstPlaceNickName());
        }

        // 動画再生
        CloseMovieActivity.Winners w = new CloseMovieActivity.Winners(teamNames, userNames);
        startActivity(CloseMovieActivity.getIntent(this, w, cupInfo.getCupType()));
    }

    private void updateButtons(int currentItem) {
        // 戻る/次へボタンの表示/非表示
        if (currentItem == 0) {
            prevButton.setVisibility(View.INVISIBLE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }

        // With four cups, page 0 hides previous and page 3 hides next; with one cup, both buttons
        // hide. An empty list makes size minus one equal -1, so the next button stays visible.
        if (currentItem == winners.getCupBattleInfoList().size() - 1){
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }
    }
}
