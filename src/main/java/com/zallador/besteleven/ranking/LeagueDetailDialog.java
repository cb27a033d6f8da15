/*
 * Dialog that shows win, draw and lose totals read from one AppDataRanking. The totals are written
 * into their text views when the dialog is created. A dismiss button hands its click to a separate
 * listener that is given this dialog.
 */
package com.zallador.besteleven.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataRanking;
import com.zallador.besteleven.application.BaseDialog;

import unnamed.LeagueDetailDismissClickListener;

public class LeagueDetailDialog extends BaseDialog {

    private AppDataRanking ranking;

    public LeagueDetailDialog(Activity activity, AppDataRanking ranking) {
        super(activity, R.style.FullHeightDialog_trans);
        // The object is only held here; its getters are first read in onCreate, so the numbers
        // shown are the values at that moment.
        this.ranking = ranking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The content must be set before the lookups that follow, because findViewById finds
        // nothing until then.
        setContentView(R.layout.dialog_ranking_league_detail, R.id.dialog_content_container);

        ((TextView) findViewById(R.id.textview_total_win)).setText(String.valueOf(ranking.getTotalLeagueWinNum()));
        ((TextView) findViewById(R.id.textview_total_draw)).setText(String.valueOf(ranking.getTotalLeagueDrawNum()));
        ((TextView) findViewById(R.id.textview_total_lose)).setText(String.valueOf(ranking.getTotalLeagueLoseNum()));

        ((TextView) findViewById(R.id.textview_heiyu_win)).setText(String.valueOf(ranking.getTotalFriendlyMatchWinNum()));
        ((TextView) findViewById(R.id.textview_heiyu_draw)).setText(String.valueOf(ranking.getTotalFriendlyMatchDrawNum()));
        ((TextView) findViewById(R.id.textview_heiyu_lose)).setText(String.valueOf(ranking.getTotalFriendlyMatchLoseNum()));

        ((TextView) findViewById(R.id.textview_cup_win)).setText(String.valueOf(ranking.getTotalPracticeWinNum()));
        ((TextView) findViewById(R.id.textview_cup_draw)).setText(String.valueOf(ranking.getTotalPracticeDrawNum()));
        ((TextView) findViewById(R.id.textview_cup_lose)).setText(String.valueOf(ranking.getTotalPracticeLoseNum()));

        // The dismiss behaviour lives in a separate listener class that is handed this dialog
        // instance.
        findViewById(R.id.button_dismiss).setOnClickListener(new LeagueDetailDismissClickListener(this));
    }
}
