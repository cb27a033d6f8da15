/*
 * Ranking menu dialog with three choice buttons and a close button. onCreate gives each button its
 * own listener object built with this dialog. The activity from the constructor is kept in a field
 * so that getParentActivity can return it to code that only holds the dialog.
 */
package com.zallador.besteleven.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;

import unnamed.RankingDialogDismissListener;
import unnamed.RankingDialogLeagueClickListener;
import unnamed.RankingDialogSupporterClickListener;
import unnamed.RankingDialogTrophyClickListener;

public class RankingRankingDialog extends RankingDialog {
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private Button closeButton;

    private Activity activity;

    /**
     * Static so it can be called with only a dialog reference; it returns the activity given to
     * the constructor.
     */
    public static Activity getParentActivity(RankingRankingDialog dialog) {
        return dialog.activity;
    }

    public RankingRankingDialog(Activity activity) {
        super(activity, R.style.RewardDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up after this call, so the layout set here must contain all four
        // ids.
        setContentView(R.layout.ranking_ranking_dialog, R.id.main_container);

        firstButton = (Button)findViewById(R.id.ranking_ranking_dialog_button1);
        firstButton.setOnClickListener(new RankingDialogLeagueClickListener(this));

        secondButton = (Button)findViewById(R.id.ranking_ranking_dialog_button2);
        secondButton.setOnClickListener(new RankingDialogSupporterClickListener(this));

        thirdButton = (Button)findViewById(R.id.ranking_ranking_dialog_button3);
        thirdButton.setOnClickListener(new RankingDialogTrophyClickListener(this));

        closeButton = (Button)findViewById(R.id.dialog_close_button);
        closeButton.setOnClickListener(new RankingDialogDismissListener(this));

    }

}
