/*
 * Shows a preview of a card mix: the base player's name, position and rank, then each stat as its
 * post-mix value with an arrow and a signed difference from the current value, coloured by
 * direction. Level is shown as current over max beside post-mix level over max, and the exp bar
 * shows the post-mix exp ratio. The base player and mix result come in through the constructor,
 * the views are looked up and filled in onCreate, and the close button gets a
 * MixCardDismissListener built around this dialog.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.AppDataMixCard;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.BaseButton;

import unnamed.MixCardDismissListener;

public class MixCardDialog extends Dialog {

    private TextView nameText;
    private TextView positionText;
    private TextView rankText;
    private TextView offenceText;
    private TextView defenceText;
    private TextView techniqueText;
    private TextView powerText;
    private TextView speedText;
    private TextView costPointText;
    private TextView levelText;
    private TextView maxLevelText;
    private ProgressBar expProgressBar;
    private View cardImageView;
    private BaseButton actionButton;

    /**
     * Held so it can be cast to Activity for scaling; the context passed to the constructor must
     * be an Activity, or those casts throw ClassCastException.
     */
    private Context context;

    private FieldPlayer basePlayer;
    private AppDataMixCard mixCard;

    public MixCardDialog(Context context, FieldPlayer baseCard, AppDataMixCard resultCard) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        setBasePlayer(baseCard);
        setMixCard(resultCard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mix_card);
        // The content container is scaled to the screen before the views are looked up and filled.
        Utils.scaleToFit((Activity) context, findViewById(R.id.contentDetailsMixCardDialog));

        initViews();
    }

    private void initViews() {

        // k is the layout scale factor; base pixel sizes are multiplied by it.
        float k = Utils.getLayoutHelper().getK((Activity) context);

        nameText = (TextView) findViewById(R.id.nameText);
        positionText = (TextView) findViewById(R.id.positionText);
        rankText = (TextView) findViewById(R.id.rankText);
        offenceText = (TextView) findViewById(R.id.offenceText);
        // The applyTextSize calls below run after these, so the six stat texts end up at 20*k px,
        // not 16*k.
        offenceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * k);
        defenceText = (TextView) findViewById(R.id.defenceText);
        defenceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * k);
        techniqueText = (TextView) findViewById(R.id.techniqueText);
        techniqueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * k);
        powerText = (TextView) findViewById(R.id.powerText);
        powerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * k);
        speedText = (TextView) findViewById(R.id.speedText);
        speedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * k);
        costPointText = (TextView) findViewById(R.id.costPointText);
        costPointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f * k);
        levelText = (TextView) findViewById(R.id.levelText);
        maxLevelText = (TextView) findViewById(R.id.maxLevelText);
        expProgressBar = (ProgressBar) findViewById(R.id.expProgressBar);
        actionButton = (BaseButton) findViewById(R.id.closeButton);
        cardImageView = findViewById(R.id.cardImage);
        applyTextSize(offenceText);
        applyTextSize(defenceText);
        applyTextSize(techniqueText);
        applyTextSize(powerText);
        applyTextSize(speedText);
        applyTextSize(costPointText);
        // Must run after every lookup above, since it writes into those fields.
        bindData();
    }

    private void applyTextSize(TextView tv) {
        // Looks up the scale factor again on each call and applies 20 px scaled by it.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utils.getLayoutHelper().getK((Activity) context) * 20f);
    }

    /**
     * A difference of zero or more paints red and a negative one paints blue, so an unchanged stat
     * is red.
     */
    private void applyTextColor(TextView tv, int diff) {
        if (diff >= 0) {
            tv.setTextColor(Color.RED);
        } else {
            tv.setTextColor(Color.BLUE);
        }
    }

    private void bindData() {
        nameText.setText(getBasePlayer().userCard.getPlayerName());
        positionText.setText(getBasePlayer().userCard.getPositionName());
        rankText.setText(getBasePlayer().userCard.getRank());

        // formatStatChange also sets the colour of the view it is given, so each call must receive
        // the same view whose text it returns.
        offenceText.setText(formatStatChange(offenceText, getBasePlayer().userCard.getOffence(), getMixCard().getBaseCard().getAfterOffence()));

        defenceText.setText(formatStatChange(defenceText, getBasePlayer().userCard.getDefence(), getMixCard().getBaseCard().getAfterDefence()));

        techniqueText.setText(formatStatChange(techniqueText, getBasePlayer().userCard.getTechnique(), getMixCard().getBaseCard().getAfterTechnique()));

        powerText.setText(formatStatChange(powerText, getBasePlayer().userCard.getPower(), getMixCard().getBaseCard().getAfterPower()));

        speedText.setText(formatStatChange(speedText, getBasePlayer().userCard.getSpeed(), getMixCard().getBaseCard().getAfterSpeed()));

        costPointText.setText(formatStatChange(costPointText, getBasePlayer().userCard.getCostPoint(), getMixCard().getBaseCard().getAfterCostPoint()));

        levelText.setText(getBasePlayer().userCard.getLevel() + "/" + getBasePlayer().userCard.getMaxLevel());
        // The post-mix level and max level come from the mix result's base card, not from the
        // player.
        maxLevelText.setText(getMixCard().getBaseCard().getAfterLevel() + "/" + getMixCard().getBaseCard().getAfterMaxLevel());
        expProgressBar.setMax(100);
        // The ratio is scaled to the 0..100 range and truncated, so 0.456 becomes 45.
        expProgressBar.setProgress((int) (getMixCard().getBaseCard().getAfterExpRatio() * 100.0));

        Utils.displayBackground(basePlayer.userCard.getCardMediumImage(), cardImageView);

        actionButton.setOnClickListener(new MixCardDismissListener(this));
    }

    private String arrowFor(int diff) {
        // Up arrow when the stat rises, down arrow when it falls, nothing when it is unchanged.
        return diff > 0 ? "↑" : diff < 0 ? "↓" : "";
    }

    private String signFor(int diff) {
        // Zero gets "±" and positive gets "+"; negative gets nothing because String.valueOf
        // already writes the minus sign.
        return diff == 0 ? "±" : diff > 0 ? "+" : "";
    }

    private String formatStatChange(TextView textView, int base, int after) {
        int diff = after - base;
        applyTextColor(textView, diff);
        // Example: base 120 and after 135 give "135↑(+15)" in red; 100 and 100 give "100(±0)" in
        // red; 50 and 40 give "40↓(-10)" in blue.
        return String.valueOf(after) + arrowFor(diff) + "(" + signFor(diff) + String.valueOf(diff) + ")";
    }

    public FieldPlayer getBasePlayer() {
        return basePlayer;
    }

    public void setBasePlayer(FieldPlayer basePlayer) {
        this.basePlayer = basePlayer;
    }

    public AppDataMixCard getMixCard() {
        return mixCard;
    }

    public void setMixCard(AppDataMixCard mixCard) {
        this.mixCard = mixCard;
    }
}
