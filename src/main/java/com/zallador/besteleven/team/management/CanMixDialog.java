/*
 * Asks the user to confirm a mix. It shows the target FieldPlayer's card details and a row of
 * small layouts, one for each material in the players list. Only FieldPlayer and
 * TeamInfoUserCoachCard entries get a layout; other entries are skipped. While it builds the row,
 * it sets flags that show a warning when any material is over SR rank and another when a coach
 * card needs breakthrough-and-sell confirmation. Both buttons share one CanMixDialogClickListener,
 * which reads the dismiss listener through the static accessor, so setOnDialogDismissListener
 * should be called before the user can press them. onCreate scales the layout and then runs
 * bindViews, which calls populateCard.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerLayout;
import com.zallador.besteleven.view.PlayerLayoutFactory;

import java.util.List;

import unnamed.CanMixDialogClickListener;

public class CanMixDialog extends BaseDialog {

    private Activity activity;
    private FieldPlayer fieldPlayer;
    private List<Object> players;
    private TextView nameView;
    private View cardImageView;
    private TextView positionView;
    private TextView rankView;
    private TextView offenceView;
    private TextView defenceView;
    private TextView techniqueView;
    private TextView powerView;
    private TextView speedView;
    private TextView costView;
    private TextView overSrWarningView;
    private TextView confirmWarningView;
    private LinearLayout playerContainer;
    private TextView levelView;
    private ProgressBar expProgress;
    private Button confirmButton;
    private Button abortButton;

    private OnDialogDismissListener dismissListener;

    /**
     * Both flags start false and are only ever set to true in populateCard.
     */
    private boolean hasOverSrRank = false;
    private boolean needsConfirmation = false;

    /**
     * These are the values passed to onDialogDismiss.
     */
    public enum Event {
        ABORT,
        CONFIRM
    };

    public interface OnDialogDismissListener {
        void onDialogDismiss(Event reason);
    }

    public static OnDialogDismissListener getDismissListener(CanMixDialog dialog) {
        return dialog.dismissListener;
    }

    public CanMixDialog(Activity activity, FieldPlayer fieldPlayer, List<Object> players) {
        super(activity, R.style.dialogSlideAnim);
        this.activity = activity;
        this.fieldPlayer = fieldPlayer;
        this.players = players;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_can_mix_player);
        Utils.scaleToFit(activity, findViewById(R.id.canMixDialog));

        bindViews();
    }

    private void bindViews() {
        nameView = (TextView) findViewById(R.id.playerNameTextView);
        cardImageView = findViewById(R.id.cardView);
        positionView = (TextView) findViewById(R.id.positionView);
        rankView = (TextView) findViewById(R.id.rankTextView);
        offenceView = (TextView) findViewById(R.id.offenceTextView);
        defenceView = (TextView) findViewById(R.id.defenceTextView);
        techniqueView = (TextView) findViewById(R.id.techniqueTextView);
        powerView = (TextView) findViewById(R.id.powerTextView);
        speedView = (TextView) findViewById(R.id.speedTextView);
        costView = (TextView) findViewById(R.id.costView);
        playerContainer = (LinearLayout) findViewById(R.id.playerParent);
        levelView = (TextView) findViewById(R.id.levelView);
        expProgress = (ProgressBar) findViewById(R.id.expProgress);
        confirmButton = (Button) findViewById(R.id.confirmMixButton);
        abortButton = (Button) findViewById(R.id.abortMixButton);
        overSrWarningView = (TextView) findViewById(R.id.overSrTextView);
        confirmWarningView = (TextView) findViewById(R.id.confirmBreakthroughTextView);

        populateCard();
    }

    private void populateCard() {
        nameView.setText(fieldPlayer.userCard.getPlayerName());
        Utils.displayBackground(fieldPlayer.userCard.getCardMediumImage(), cardImageView);
        positionView.setText(fieldPlayer.userCard.getPositionName());
        rankView.setText(fieldPlayer.userCard.getRank());
        offenceView.setText(String.valueOf(fieldPlayer.userCard.getOffence()));
        defenceView.setText(String.valueOf(fieldPlayer.userCard.getDefence()));
        techniqueView.setText(String.valueOf(fieldPlayer.userCard.getTechnique()));
        powerView.setText(String.valueOf(fieldPlayer.userCard.getPower()));
        speedView.setText(String.valueOf(fieldPlayer.userCard.getSpeed()));
        costView.setText(String.valueOf(fieldPlayer.userCard.getCostPoint()));
        PlayerLayout tempLayout;
        // K converts base sizes to screen pixels; for example, with K equal to 1.5, a row item is
        // 110 × 1.5 = 165 pixels wide and 115 × 1.5 = 172 pixels high after truncation.
        float K = Utils.getLayoutHelper().getK(activity);
        LinearLayout.LayoutParams params;
        for (Object player : players) {
            if (player instanceof FieldPlayer) {
                // Field players are built with their position id and base position, while coaches
                // below pass 0 for both.
                tempLayout = new PlayerLayoutFactory(mContext).build(((FieldPlayer) player).userCard.getPositionId(),
                        ((FieldPlayer) player).userCard.getPlayerNameShorten(),
                        ((FieldPlayer) player).userCard.getCardImage(),
                        ((FieldPlayer) player).userCard.getBasePosition(),
                        false);

                // Once a warning flag is true, the short-circuit skips the rank check for the
                // remaining materials.
                if (!hasOverSrRank && ((FieldPlayer) player).userCard.isOverSRRank()) {
                    hasOverSrRank = true;
                }
            } else if (player instanceof TeamInfoUserCoachCard) {
                tempLayout = new PlayerLayoutFactory(mContext).build(0,
                        ((TeamInfoUserCoachCard) player).getCoachNameShorten(),
                        ((TeamInfoUserCoachCard) player).getCardImage(),
                        0,
                        false);

                if (!hasOverSrRank && ((TeamInfoUserCoachCard) player).isOverSRRank()) {
                    hasOverSrRank = true;
                }

                // Only coach cards can set the confirmation flag.
                if (((TeamInfoUserCoachCard) player).isNeedConfirmBreakthroughAndSell()) {
                    needsConfirmation = true;
                }
            } else {
                // Materials of any other type still get a size computed, but they are never added
                // to the row.
                tempLayout = null;
            }

            int width = (int) (110 * K);
            int height = (int) (115 * K);


            // This check runs once for each material, and each pass sets the same container
            // margins again. It requires the container's parent layout to give it RelativeLayout
            // params.
            final boolean isScreenWidthBelow600 = Utils.isScreenWidthBelow600(mContext);

            if(isScreenWidthBelow600){
                ((RelativeLayout.LayoutParams)playerContainer.getLayoutParams()).rightMargin = (int)(K * 30);
                ((RelativeLayout.LayoutParams)playerContainer.getLayoutParams()).leftMargin = (int)(K * 30);
                // On narrow screens the items shrink to 105 × K wide, for example 210 instead of
                // 220 when K is 2, and the container gains side margins of 30 × K.
                width =  (int) (105 * K);
                height =  (int) (115 * K);
            }

            params = new LinearLayout.LayoutParams(width, height);
            // Each item gets 5 × K horizontal and 10 × K vertical margins.
            params.setMargins((int) (5 * K), (int) (10 * K), (int) (5 * K), (int) (10 * K));

            if (tempLayout != null) {
                playerContainer.addView(tempLayout, params);
            }
        }

        // The level is shown as current over maximum, for example "12/40".
        levelView.setText(fieldPlayer.userCard.getLevel() + "/" + fieldPlayer.userCard.getMaxLevel());
        expProgress.setMax(100);
        // The exp ratio is scaled to the bar's 0–100 range and truncated, so 0.375 shows as 37.
        expProgress.setProgress((int) (fieldPlayer.userCard.getExpRatio() * 100.0));
        LogCS.d("BLA", "exp => " + fieldPlayer.userCard.getExp() + "; nextExp => " + fieldPlayer.userCard.getNextExp());
        confirmButton.setOnClickListener(clickListener);
        abortButton.setOnClickListener(clickListener);

        // INVISIBLE hides a warning but keeps its space in the layout.
        if (hasOverSrRank) {
            overSrWarningView.setVisibility(View.VISIBLE);
        } else {
            overSrWarningView.setVisibility(View.INVISIBLE);
        }

        if (needsConfirmation) {
            confirmWarningView.setVisibility(View.VISIBLE);
        } else {
            confirmWarningView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This field is set during construction, so the listener exists before populateCard attaches
     * it in onCreate.
     */
    View.OnClickListener clickListener = new CanMixDialogClickListener(this);

    public void setOnDialogDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

}
