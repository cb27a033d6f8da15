/*
 * Shows a side-by-side comparison between a dragged player and the player it would replace. Both
 * players' names, card images, positions, ranks, levels and experience bars appear, along with
 * five stat lines for the dragged player. Each stat line shows the dragged player's stat, scaled
 * for the target's position and by any captain bonus, with its difference from the target's stat
 * scaled the same way. onCreate inflates the layout, then binds views and data; onStart and onStop
 * register and unregister two local broadcast receivers. Button clicks go to listener objects
 * built with this dialog.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.NumberUtils;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.ReplaceAcceptClickListener;
import unnamed.ReplaceConfirmClickListener;
import unnamed.ReplaceDialogReceiver;
import unnamed.ReplaceDialogResetReceiver;

public class ReplaceDialog extends BaseDialog {
    private Activity activity;
    /**
     * Both listeners receive this dialog; bindData attaches the first to the accept button and the
     * second to the cancel button.
     */
    View.OnClickListener acceptClickListener = new ReplaceConfirmClickListener(this);
    View.OnClickListener cancelClickListener = new ReplaceAcceptClickListener(this);
    private View buttonClicked;

    private FieldPlayer dragPlayer;
    private FieldPlayer targetPlayer;

    private TextView targetNameView;
    private TextView dragNameView;

    private View targetCardImageView;
    private View dragCardImageView;

    private TextView targetPositionView;
    private TextView dragPositionView;

    private TextView targetRankView;
    private TextView dragRankView;

    private TextView offenceView;
    private TextView defenceView;
    private TextView techniqueView;
    private TextView powerView;
    private TextView speedView;

    private TextView targetLevelView;
    private TextView dragLevelView;

    private ProgressBar targetExpBar;
    private ProgressBar dragExpBar;

    private Button acceptButton;
    private Button cancelButton;

    private ReplaceDialog$OnAcceptListener onAcceptListener;

    /**
     * Static accessors that take the dialog as an argument and expose its private activity,
     * clicked-button and listener fields to code outside the class; the setter returns the view it
     * stores.
     */
    public static Activity getActivity(ReplaceDialog replaceDialog) {
        return replaceDialog.activity;
    }

    public static View setButtonClicked(ReplaceDialog replaceDialog, View view) {
        return replaceDialog.buttonClicked = view;
    }

    public static ReplaceDialog$OnAcceptListener getOnAcceptListener(ReplaceDialog replaceDialog) {
        return replaceDialog.onAcceptListener;
    }

    public static Activity a(ReplaceDialog replaceDialog) {
        return replaceDialog.activity;
    }

    public static View a(ReplaceDialog replaceDialog, View view) {
        return replaceDialog.buttonClicked = view;
    }

    public static ReplaceDialog$OnAcceptListener b(ReplaceDialog replaceDialog) {
        return replaceDialog.onAcceptListener;
    }

    /**
     * Both receivers are built with this dialog but get broadcasts only between onStart and
     * onStop.
     */
    private BroadcastReceiver swapReceiver = new ReplaceDialogReceiver(this);
    private IntentFilter swapFilter = new IntentFilter("BUG414");

    private BroadcastReceiver replaceReceiver = new ReplaceDialogResetReceiver(this);
    private IntentFilter replaceFilter = new IntentFilter("BUG413_2");

    /**
     * Both players are required because bindData dereferences them, so a null argument throws
     * NullPointerException before the dialog can be shown.
     */
    public ReplaceDialog(Activity activity, FieldPlayer dragPlayer, FieldPlayer targetPlayer) {
        super(activity, R.style.customDialog);
        this.activity = activity;
        if(dragPlayer == null) {
            throw new NullPointerException("DragPlayer must not be null");
        }
        this.dragPlayer = dragPlayer;

        if(targetPlayer == null) {
            throw new NullPointerException("TargetPlayer must not be null");
        }
        this.targetPlayer = targetPlayer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compare);
        Utils.scaleToFit(activity, findViewById(R.id.dialog_bg));
        // Must run after setContentView, because findViewById searches that layout; bindViews ends
        // by calling bindData.
        bindViews();
    }

    private void bindViews() {
        targetNameView = (TextView) findViewById(R.id.compare_player_two_name_field);
        // Layout ids ending in one hold the dragged player and ids ending in two hold the target.
        // All five stat views are two fields that show the dragged player's scaled value with its
        // difference.
        dragNameView = (TextView) findViewById(R.id.compare_player_one_name_field);

        targetCardImageView = findViewById(R.id.compare_player_two_image);
        dragCardImageView = findViewById(R.id.compare_player_one_image);

        targetPositionView = (TextView) findViewById(R.id.compare_player_two_postion_field);
        dragPositionView = (TextView) findViewById(R.id.compare_player_one_postion_field);

        targetRankView = (TextView) findViewById(R.id.compare_rank_two_field);
        dragRankView = (TextView) findViewById(R.id.compare_rank_one_field);

        offenceView = (TextView) findViewById(R.id.compare_offense_two_field);
        defenceView = (TextView) findViewById(R.id.compare_defense_two_field);
        techniqueView = (TextView) findViewById(R.id.compare_technique_two_field);
        powerView = (TextView) findViewById(R.id.compare_power_two_field);
        speedView = (TextView) findViewById(R.id.compare_spd_two_field);

        targetLevelView = (TextView) findViewById(R.id.compare_level_two_field);
        dragLevelView = (TextView) findViewById(R.id.compare_level_one_field);

        targetExpBar = (ProgressBar) findViewById(R.id.compare_exp_two_field);
        dragExpBar = (ProgressBar) findViewById(R.id.compare_exp_one_field);

        // compare_close_button gets acceptClickListener and compare_exit_button gets
        // cancelClickListener.
        acceptButton = (Button) findViewById(R.id.compare_close_button);
        cancelButton = (Button) findViewById(R.id.compare_exit_button);

        bindData();
    }

    // stat types: 10 offence, 11 defence, 12 technique, 13 speed, 14 power
    private void bindData() {
        targetNameView.setText(targetPlayer.userCard.getPlayerNameShorten());
        dragNameView.setText(dragPlayer.userCard.getPlayerNameShorten());

        Utils.displayBackground(targetPlayer.userCard.getCardMediumImage(), targetCardImageView);
        Utils.displayBackground(dragPlayer.userCard.getCardMediumImage(), dragCardImageView);

        targetPositionView.setText(targetPlayer.userCard.getPositionName());
        dragPositionView.setText(dragPlayer.userCard.getPositionName());

        targetRankView.setText(targetPlayer.userCard.getRank());
        dragRankView.setText(dragPlayer.userCard.getRank());

        // Power passes type 14 and speed passes 13, so the codes do not follow the view order.
        // Each call also sets its view's text color.
        offenceView.setText(formatStatDiff(dragPlayer, targetPlayer, 10, offenceView));
        defenceView.setText(formatStatDiff(dragPlayer, targetPlayer, 11, defenceView));
        techniqueView.setText(formatStatDiff(dragPlayer, targetPlayer, 12, techniqueView));
        powerView.setText(formatStatDiff(dragPlayer, targetPlayer, 14, powerView));
        speedView.setText(formatStatDiff(dragPlayer, targetPlayer, 13, speedView));

        // Displayed as current level over maximum level, e.g. 35/50.
        targetLevelView.setText(targetPlayer.userCard.getLevel()+"/"+ targetPlayer.userCard.getMaxLevel());
        dragLevelView.setText(dragPlayer.userCard.getLevel()+"/"+ dragPlayer.userCard.getMaxLevel());

        targetExpBar.setMax(100);
        // The ratio is scaled to a percentage and truncated toward zero, so 0.456 shows 45;
        // ProgressBar clamps values outside 0 to 100.
        targetExpBar.setProgress((int) (targetPlayer.userCard.getExpRatio() * 100.0));

        dragExpBar.setMax(100);
        dragExpBar.setProgress((int) (dragPlayer.userCard.getExpRatio() * 100.0));

        acceptButton.setOnClickListener(acceptClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
    }

    /**
     * A positive difference (dragged player stronger) is red, a negative one blue and zero black.
     */
    private void applyStatColor(TextView statView, int statDiff) {
        if(statDiff > 0) {
            statView.setTextColor(Color.RED);
        } else if(statDiff < 0) {
            statView.setTextColor(Color.BLUE);
        } else {
            statView.setTextColor(Color.BLACK);
        }
    }

    private String arrowFor(int statDiff) {
        if(statDiff > 0) {
            return "\u2191";
        } else if(statDiff < 0) {
            return "\u2193";
        } else {
            return "";
        }
    }

    /**
     * Negative numbers already carry a minus sign when concatenated, so only positives get a plus
     * and zero gets its own sign character. Example: -12 stays -12, 15 becomes +15.
     */
    private String signFor(int statDiff) {
        return statDiff == 0 ? "\u00B1" : (statDiff > 0 ? "+" : "");
    }

    /**
     * An unlisted type code yields 0 for both players, which gives a zero difference.
     */
    private int getStat(FieldPlayer fieldPlayer, int applyType) {
        int stat = 0;
        switch (applyType) {
            case 11:
                stat = fieldPlayer.userCard.getDefence();
                break;

            case 10:
                stat = fieldPlayer.userCard.getOffence();
                break;

            case 14:
                stat = fieldPlayer.userCard.getPower();
                break;

            case 13:
                stat = fieldPlayer.userCard.getSpeed();
                break;

            case 12:
                stat = fieldPlayer.userCard.getTechnique();
                break;
        }

        return stat;
    }

    /**
     * Uses the best-position rate if the slot is in the card's best list, otherwise the
     * better-position rate if it is in the better list, otherwise the other rate; all three come
     * from the app data held by TeamInformation. Example: best [3], better [2, 4] and slot 4 give
     * the better rate.
     */
    private double getPositionRate(FieldPlayer fieldPlayer, int playerPosition) {
        double positionRate = 1.0;
        List<Integer> userCardBestPositionList = NumberUtils.intArrayAsList(fieldPlayer.userCard.getBestPosition());

        boolean isMatched = userCardBestPositionList.contains(playerPosition);

        if (isMatched) {
            positionRate = TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getBestPositionRate();
        } else {
            List<Integer> userCardBetterPositionList = NumberUtils.intArrayAsList(fieldPlayer.userCard.getBetterPosition());
            isMatched = userCardBetterPositionList.contains(playerPosition);
            if (isMatched) {
                positionRate = TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getBetterPositionRate();
            } else {
                positionRate = TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getOtherPositionRate();
            }
        }
        return positionRate;
    }

    /**
     * For a captain, offence and defence get their own bonuses. Power, speed and technique get the
     * captain bonus only when the requested stat is strictly the highest of those three. Ties, a
     * non-top stat and non-captains all fall through to the non-captain bonus. Example: a captain
     * with power 80, speed 80 and technique 60 has no strict top, so all three use the non-captain
     * bonus.
     */
    private double getCaptainBonus(FieldPlayer fieldPlayer, int applyType) {
        if (fieldPlayer.userCardShort != null && fieldPlayer.userCardShort.isCaptain()) {
            if (applyType == 10) {
                return TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getCaptainOffenceBonus();
            } else if (applyType == 11) {
                return TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getCaptainDefenceBonus();
            } else if (fieldPlayer.userCard.getPower() > fieldPlayer.userCard.getTechnique() && fieldPlayer.userCard.getPower() > fieldPlayer.userCard.getSpeed()) {
                if (applyType == 14) {
                    return TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getCaptainOtherBonus();
                }
            } else if (fieldPlayer.userCard.getSpeed() > fieldPlayer.userCard.getTechnique() && fieldPlayer.userCard.getSpeed() > fieldPlayer.userCard.getPower()) {
                if (applyType == 13) {
                    return TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getCaptainOtherBonus();
                }
            } else if (fieldPlayer.userCard.getTechnique() > fieldPlayer.userCard.getPower() && fieldPlayer.userCard.getTechnique() > fieldPlayer.userCard.getSpeed()) {
                if (applyType == 12) {
                    return TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getCaptainOtherBonus();
                }
            }
        }
        return TeamInformation.getInstance(getContext()).getTeamInfo().getAppData().getNonCaptainBonus();
    }

    /**
     * Both players are rated for the target's slot: its formation position, or its card position
     * when no formation detail exists. Example: dragged stat 100 × rate 1.5 × bonus 1.0 = 150 and
     * target 95 × 1.0 × 1.0 = 95 give a difference of 55, red text, and 150 followed by
     * arrowFor(55) and (+55).
     */
    private String formatStatDiff(FieldPlayer dragPlayer, FieldPlayer targetPlayer, int applyType, TextView statView)  {
        int playerPosition;

        if(targetPlayer.formationDetail != null) {
            playerPosition = targetPlayer.formationDetail.getPositionId();
        } else {
            playerPosition = targetPlayer.userCard.getPositionId();
        }

        double dragPlayerPower = getStat(dragPlayer, applyType)
                * getPositionRate(dragPlayer, playerPosition)
                * getCaptainBonus(dragPlayer, applyType);
        // Each side is floored before subtracting, so the difference matches the whole numbers the
        // dialog shows.
        dragPlayerPower = Math.floor(dragPlayerPower);

        double targetPlayerPower = getStat(targetPlayer, applyType)
                * getPositionRate(targetPlayer, playerPosition)
                * getCaptainBonus(targetPlayer, applyType);
        targetPlayerPower = Math.floor(targetPlayerPower);

        int powerDifference = (int) (dragPlayerPower - targetPlayerPower);

        applyStatColor(statView, powerDifference);
        // The leading value is the dragged player's scaled stat, not the target's.
        String diffString = String.valueOf((int) dragPlayerPower)  + arrowFor(powerDifference) + "(" + signFor(powerDifference) + powerDifference + ")";

        return diffString;
    }

    /**
     * The listener may stay null, in which case getOnAcceptListener returns null.
     */
    public void setOnAcceptListener(ReplaceDialog$OnAcceptListener listener) {
        this.onAcceptListener = listener;
    }

    public View getButtonClicked() {
        return buttonClicked;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so broadcasts reach the receivers only while
        // the dialog is started; each register call is paired with an unregister call below.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(swapReceiver, swapFilter);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(replaceReceiver, replaceFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(swapReceiver);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(replaceReceiver);
    }


}
