/*
 * Reward menu dialog with four choice buttons and a close button. onCreate sets the layout, then
 * gives each button its own listener object built with this dialog. The activity passed to the
 * constructor is kept so that getParentActivity can return it to code that only holds the dialog.
 */
package com.zallador.besteleven.ranking;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;

import unnamed.RewardDialogCloseClickListener;
import unnamed.RewardDialogFourthClickListener;
import unnamed.RewardDialogLeagueClickListener;
import unnamed.RewardDialogSupporterClickListener;
import unnamed.RewardDialogTrophyClickListener;

public class RankingRewardDialog extends RankingDialog {
    private Button firstButton;
    private Button secondButton;
    private Button thirdButton;
    private Button fourthButton;
    private Button closeButton;

    private Activity activity;

    public static Activity getParentActivity(RankingRewardDialog dialog) {
        return dialog.activity;
    }

    public RankingRewardDialog(Activity activity) {
        super(activity, R.style.RewardDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five buttons are looked up in this layout, so it must contain each id used below.
        setContentView(R.layout.ranking_reward_dialog, R.id.main_container);

        firstButton = (Button)findViewById(R.id.ranking_reward_dialog_button1);
        firstButton.setOnClickListener(new RewardDialogLeagueClickListener(this));

        secondButton = (Button)findViewById(R.id.ranking_reward_dialog_button2);
        secondButton.setOnClickListener(new RewardDialogSupporterClickListener(this));

        thirdButton = (Button)findViewById(R.id.ranking_reward_dialog_button3);
        thirdButton.setOnClickListener(new RewardDialogTrophyClickListener(this));

        fourthButton = (Button)findViewById(R.id.ranking_reward_dialog_button4);
        // The fourth button follows the same pattern as the first three but has its own listener
        // class.
        fourthButton.setOnClickListener(new RewardDialogFourthClickListener(this));

        closeButton = (Button)findViewById(R.id.dialog_close_button);
        closeButton.setOnClickListener(new RewardDialogCloseClickListener(this));
    }

}
