/*
 * Shows one team bonus from a list, chosen by the index given to the constructor. The dialog
 * displays its image, five stat bonuses, name, effect, exec condition and invocation period. The
 * close button gets an AutoDeckTeamBonusNextListener, which can read the list and the index
 * through the static accessors. The context must be an Activity, because it becomes the owner
 * activity, which is later used for layout scaling and string lookup. On API 19 and later, the
 * fullscreen system UI flag is applied again on every window focus change.
 */
package com.zallador.besteleven.team.management;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Bonus;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.AutoDeckTeamBonusNextListener;

public class AutoDeckTeamBonusDialog extends Dialog {

    private List<Bonus> bonuses;
    private Bonus bonus;
    private int currentIndex = 0;

    public static int getCurrentIndex(AutoDeckTeamBonusDialog dialog) {
        return dialog.currentIndex;
    }

    public static List<Bonus> getBonuses(AutoDeckTeamBonusDialog dialog) {
        return dialog.bonuses;
    }

    public AutoDeckTeamBonusDialog(Context context, List<Bonus> bonuses, int currentIndex) {
        super(context, R.style.teamBonusDialog);
        // A context that is not an Activity makes this cast throw ClassCastException.
        setOwnerActivity((Activity)context);
        this.bonuses = bonuses;
        this.currentIndex = currentIndex;
        // currentIndex must be within the bonus list, or get throws IndexOutOfBoundsException.
        this.bonus = bonuses.get(currentIndex);
        LogCS.w("LOG", "CREATING DIALOG: " + this.currentIndex);
    }

    @TargetApi(19)
    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The runtime version check guards the call, because hideSystemUi is only marked for API
        // 19 and later.
        if (Build.VERSION.SDK_INT >= 19) {
            hideSystemUi();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_autodeck_team_bonus_borrow_window);
        Utils.getLayoutHelper().scaleToFit(findViewById(R.id.autoDeckTeamBonusDialogMainFG), getOwnerActivity());
        populateViews();
    }

    private void populateViews() {
        ImageView bonusImageView = (ImageView)findViewById(R.id.bonusImageView);
        Utils.displayImage(bonus.getBonusImage(), bonusImageView);

        TextView offenceTextView = (TextView)findViewById(R.id.offenceBonusTextView);
        TextView defenceTextView = (TextView)findViewById(R.id.defenceBonusTextView);
        TextView techniqueTextView = (TextView)findViewById(R.id.techniqueBonusTextView);
        TextView powerTextView = (TextView)findViewById(R.id.powerBonusTextView);
        TextView speedTextView = (TextView)findViewById(R.id.speedBonusTextView);

        // A positive value is shown with a plus sign, so 12 becomes "+12" in the layout's own
        // colour. Zero or a negative value shows "-" in white instead. The other four stats below
        // follow the same rule.
        if (bonus.getOffenceBonus() > 0){
            offenceTextView.setText("+" + bonus.getOffenceBonus());
        }else{
            offenceTextView.setText("-");
            offenceTextView.setTextColor(Color.WHITE);

        }

        if (bonus.getDefenceBonus() > 0){
            defenceTextView.setText("+" + bonus.getDefenceBonus());
        }else{
            defenceTextView.setText("-");
            defenceTextView.setTextColor(Color.WHITE);
        }

        if (bonus.getTechiqueBonus() > 0){
            techniqueTextView.setText("+" + bonus.getTechiqueBonus());
        }else{
            techniqueTextView.setText("-");
            techniqueTextView.setTextColor(Color.WHITE);
        }

        if (bonus.getPowerBonus() > 0){
            powerTextView.setText("+" + bonus.getPowerBonus());
        }else{
            powerTextView.setText("-");
            powerTextView.setTextColor(Color.WHITE);
        }

        if (bonus.getSpeedBonus() > 0){
            speedTextView.setText("+" + bonus.getSpeedBonus());
        }else{
            speedTextView.setText("-");
            speedTextView.setTextColor(Color.WHITE);
        }

        TextView bonusNameTextView = (TextView)findViewById(R.id.bonusNameTextView);
        TextView bonusEffectTextView = (TextView)findViewById(R.id.bonusEffectTextView);
        TextView bonusExecConditionTextView = (TextView)findViewById(R.id.bonusExecConditionTextView);
        TextView bonusInvocationPeriodTextView = (TextView)findViewById(R.id.bonusInvocationPeriodTextView);

        bonusNameTextView.setText(bonus.getBonusName());
        bonusEffectTextView.setText(bonus.getBonusEffect());
        bonusExecConditionTextView.setText(bonus.getBonusExecCondition());
        bonusInvocationPeriodTextView.setText(bonus.getBonusInvocationPeriod());

        // Only later bonuses relabel the additional label; for example, index 2 shows "3" followed
        // by the of_additional string. At index 0 the label keeps its layout text.
        if(currentIndex > 0) {
            TextView copyRemainingView = (TextView) findViewById(R.id.additionalLabel);
            copyRemainingView.setText((currentIndex+1)+getOwnerActivity().getString(R.string.of_additional));
        }

        Button closeButton = (Button) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new AutoDeckTeamBonusNextListener(this));
    }

}
