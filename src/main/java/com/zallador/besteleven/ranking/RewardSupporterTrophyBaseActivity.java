/*
 * Shared base for the supporter and trophy reward screens. It holds three reward lists, their list
 * views, the current tab and three tab buttons. Subclasses assign the views and buttons in
 * onCreate and set mType in their constructors. switchToTab then marks one button as selected with
 * a highlight color, turns the other two white, and shows only the matching list view.
 */
package com.zallador.besteleven.ranking;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.zallador.besteleven.api.model.RankingForSupporterTrophyReward;
import com.zallador.besteleven.api.model.RankingList;
import com.zallador.besteleven.application.HeaderActivity;

import unnamed.RewardType;

public class RewardSupporterTrophyBaseActivity extends HeaderActivity {

    /**
     * Per-tab reward data; this class never reads these lists.
     */
    public RankingList mMonthlyList;
    public RankingList mWeeklyList;
    public RankingList mRookieList;
    public ListView mMonthlyListView;
    public ListView mWeeklyListView;
    public ListView mRookieListView;
    public RewardSupporterTrophyBaseActivity$Tab mTab;

    public RankingForSupporterTrophyReward mRankingForSupporterTrophyReward;

    /**
     * Which reward screen the subclass is. Subclass constructors assign it directly, and
     * setActivityType can change it later.
     */
    protected RewardType mType;

    protected Button mButtonTabMonthly;
    protected Button mButtonTabWeekly;
    protected Button mButtonTabRookie;

    protected void setActivityType(RewardType type) {
        mType = type;
    }

    public RewardType getActivityType() {
        return mType;
    }

    /**
     * All three buttons and list views must already be assigned, or this throws
     * NullPointerException. Every case sets the state of all three buttons and all three lists, so
     * the result does not depend on the previous tab; for example, WEEKLY leaves only
     * mWeeklyListView visible.
     */
    public void switchToTab(RewardSupporterTrophyBaseActivity$Tab newTab) {
        mTab = newTab;
        switch (newTab) {
            case MONTHLY:
                mButtonTabMonthly.setSelected(true);
                // The selected tab gets a color resource from the app, and the other two get the
                // platform white.
                mButtonTabMonthly.setTextColor(getResources().getColor(2131492915));
                mButtonTabWeekly.setSelected(false);
                mButtonTabWeekly.setTextColor(getResources().getColor(android.R.color.white));
                mButtonTabRookie.setSelected(false);
                mButtonTabRookie.setTextColor(getResources().getColor(android.R.color.white));

                mMonthlyListView.setVisibility(View.VISIBLE);
                mWeeklyListView.setVisibility(View.GONE);
                mRookieListView.setVisibility(View.GONE);
                break;

            case WEEKLY:
                mButtonTabMonthly.setSelected(false);
                mButtonTabMonthly.setTextColor(getResources().getColor(android.R.color.white));
                mButtonTabWeekly.setSelected(true);
                mButtonTabWeekly.setTextColor(getResources().getColor(2131492915));
                mButtonTabRookie.setSelected(false);
                mButtonTabRookie.setTextColor(getResources().getColor(android.R.color.white));

                mMonthlyListView.setVisibility(View.GONE);
                mWeeklyListView.setVisibility(View.VISIBLE);
                mRookieListView.setVisibility(View.GONE);
                break;

            case ROOKIE:
                mButtonTabMonthly.setSelected(false);
                mButtonTabMonthly.setTextColor(getResources().getColor(android.R.color.white));
                mButtonTabWeekly.setSelected(false);
                mButtonTabWeekly.setTextColor(getResources().getColor(android.R.color.white));
                mButtonTabRookie.setSelected(true);
                mButtonTabRookie.setTextColor(getResources().getColor(2131492915));

                mMonthlyListView.setVisibility(View.GONE);
                mWeeklyListView.setVisibility(View.GONE);
                mRookieListView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
