/*
 * Shows the reward screen for a finished game, filling a scaled layout from the GameResult passed
 * in. The header image is always shown. onCreate then picks one of three views: notice mode shows
 * the team count and notice message; with no reward card and no reward item it shows the team
 * count and reward message; otherwise it shows a card or item panel. The finish button's click
 * listener gets this dialog and can reach the OnFinishListener through the static getListener. The
 * result must come from a constructor that takes it, because onCreate reads it with no null check.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameResult;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.Utils;

import unnamed.RewardDialogFinishClickListener;

public class RewardDialog extends BaseDialog{

    /**
     * Stays null until setListener is called, and is read only through the static getListener.
     */
    private RewardDialog.OnFinishListener listener;
    private GameResult result;
    private Context context;
    /**
     * When true, onCreate shows the notice view instead of the reward views. Only the
     * three-argument constructor sets it.
     */
    private boolean noticeMode = false;

    public static interface OnFinishListener {
        void onFinish();
    }

    public RewardDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public RewardDialog(Context context, GameResult result) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.result = result;
    }

    public RewardDialog(Context context, GameResult result, boolean noticeMode) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.result = result;
        this.noticeMode = noticeMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_dialog,R.id.dialogMain);

        ImageView mImageView = (ImageView) findViewById(R.id.rewardImage);
        // The header image is set before the branch, so it appears in every mode.
        Utils.displayImage(result.getAppData().getRewardHeaderImage(), mImageView);

        if(noticeMode){
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.notice);
            TextView txtView;

            if(result.getAppData().getRewardNoticeBackImage() != null){
                Utils.displayBackground(result.getAppData().getRewardNoticeBackImage(), layout);
                // The size is 560 by 160 design units times the scale factor from Utils.getK. A
                // factor of 1.5 gives 840 by 240 pixels. The size changes only when a notice
                // background image exists.
                layout.getLayoutParams().width = (int)(560 * Utils.getK());
                layout.getLayoutParams().height = (int)(160 * Utils.getK());
            }

            RelativeLayout teamCountLayout = (RelativeLayout) findViewById(R.id.teamLayout);
            teamCountLayout.setVisibility(View.VISIBLE);
            View cardLayout = findViewById(R.id.cardLayout);
            // The card panel is hidden so that only the team-count block shows in notice mode.
            cardLayout.setVisibility(View.GONE);

            txtView = (TextView) findViewById(R.id.teamName);
            // Every '-' in the layout's text is replaced by the team count, so with a count of 12
            // a template "- teams" becomes "12 teams".
            String tmp = txtView.getText().toString().replace("-", Integer.toString(result.getAppData().getTeamCount()));
            // The yellow span covers the first end characters, where end is the digit count of the
            // team count (12 gives 2). It lands on the number only when the placeholder is at the
            // start of the text.
            int end = Integer.toString(result.getAppData().getTeamCount()).length();
            Spannable spannableString = new SpannableString(tmp);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                    .getColor(R.color.yellow)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtView.setText(spannableString);

            txtView = (TextView) findViewById(R.id.teamMessage);
            txtView.setText(result.getAppData().getNoticeMessage());
        } else {
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.notice);

            if(result.getAppData().getRewardItemBackImage() != null){
                Utils.displayBackground(result.getAppData().getRewardItemBackImage(), layout);
                layout.getLayoutParams().width = (int)(560 * Utils.getK());
                // Same width as notice mode but twice the height: 320 units, which is 480 pixels
                // at a factor of 1.5.
                layout.getLayoutParams().height = (int)(320 * Utils.getK());
            }

            TextView txtView;
            // With no card and no item, only the team-count message can appear, and only when a
            // reward message exists. Otherwise the notice area keeps its layout defaults.
            if(result.getAppData().getRewardCard() == null
                    && result.getAppData().getRewardItem() == null){
                if(result.getAppData().getRewardMessage() != null){
                    RelativeLayout teamCountLayout = (RelativeLayout) findViewById(R.id.teamLayout);
                    teamCountLayout.setVisibility(View.VISIBLE);
                    txtView = (TextView) findViewById(R.id.teamName);
                    String tmp = txtView.getText().toString().replace("-", Integer.toString(result.getAppData().getTeamCount()));
                    int end = Integer.toString(result.getAppData().getTeamCount()).length();
                    Spannable spannableString = new SpannableString(tmp);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                            .getColor(R.color.yellow)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtView.setText(spannableString);

                    txtView = (TextView) findViewById(R.id.teamMessage);
                    txtView.setText(result.getAppData().getRewardMessage());
                }
            } else {
                RelativeLayout cardLayout = (RelativeLayout) findViewById(R.id.cardLayout);
                cardLayout.setVisibility(View.VISIBLE);

                txtView = (TextView) findViewById(R.id.txtViewCard);
                String tmp = txtView.getText().toString().replace("-", Integer.toString(result.getAppData().getTeamCount()));
                int end = Integer.toString(result.getAppData().getTeamCount()).length();
                Spannable spannableString = new SpannableString(tmp);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources()
                        .getColor(R.color.yellow)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtView.setText(spannableString);


                // The card name field shows the reward message text, not a name taken from the
                // card or item.
                txtView = (TextView) findViewById(R.id.cardName);
                txtView.setText(result.getAppData().getRewardMessage());

                // If both a card and an item are present, only the card image is loaded.
                if(result.getAppData().getRewardCard() != null){
                    ImageView cardIcon = (ImageView) findViewById(R.id.cardIcon);
                    Utils.displayImage(result.getAppData().getRewardCard().getCardImage(), cardIcon);
                } else if(result.getAppData().getRewardItem() != null) {
                    ImageView itemImage = (ImageView) findViewById(R.id.rewardItemImage);
                    Utils.displayImage(result.getAppData().getRewardItem().getItemImage(), itemImage);
                }
            }
        }

        Button closeDialog = (Button) findViewById(R.id.finishBtn);
        // The listener gets this dialog, so it can reach the OnFinishListener through getListener.
        closeDialog.setOnClickListener(new RewardDialogFinishClickListener(this));
    }


    @Override
    protected void setContentView(int layoutResId, int mainId) {
        // The layout must be set before scaleToFit, because scaleToFit finds the main view with
        // findViewById.
        super.setContentView(layoutResId);
        scaleToFit(mainId);
    }

    @Override
    protected void scaleToFit(int mainId) {
        // The context is cast to Activity, so the dialog must be built with an Activity context or
        // this cast throws.
        Utils.getLayoutHelper().scaleToFit(findViewById(mainId), (Activity) context);
    }

    public static RewardDialog.OnFinishListener getListener(
            RewardDialog rewardDialog) {
        return rewardDialog.listener;
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }
}
