/*
 * Base for the ranking activities that RankingSupporterFragment works with: it holds the activity
 * type and makes each subclass report its ranking row count.
 */
package com.zallador.besteleven.ranking;

import com.zallador.besteleven.application.HeaderActivity;

import unnamed.RankingActivityType;

public abstract class RankingSupporterTrophyBaseActivity extends
        HeaderActivity {

    protected RankingActivityType mType;

    protected void setActivityType(RankingActivityType t) {
        mType = t;
    }

    public RankingActivityType getActivityType() {
        return mType;
    }

    public abstract int getRankingListCount();
}
