/*
 * Shows a confirmation dialog for learning one skill on a field player. The constructor casts the
 * context to an Activity and makes it the owner, which later supplies scaling, resources and
 * drawables. onCreate inflates the layout and scales it, then bindContent fills in the skill name,
 * tactics and type icons, category, description and related tactics list. bindContent also wires
 * the cancel and confirm buttons to listeners that receive this dialog. The static getters expose
 * the skill and player to other classes.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import unnamed.SkillLearningBackClickListener;
import unnamed.SkillLearningConfirmClickListener;

public class SkillLearningConfirmationDialog extends Dialog {

    private Skill skill;
    private FieldPlayer fieldPlayer;

    public static Skill getSkill(SkillLearningConfirmationDialog dialog) {
        return dialog.skill;
    }

    public static FieldPlayer getFieldPlayer(SkillLearningConfirmationDialog dialog) {
        return dialog.fieldPlayer;
    }

    public SkillLearningConfirmationDialog(Context context, Skill skill, FieldPlayer player) {
        super(context, R.style.BaseDialog);

        // The context must be an Activity or this cast throws. Every later getOwnerActivity() call
        // depends on this owner being set.
        setOwnerActivity((Activity) context);

        this.skill = skill;
        this.fieldPlayer = player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.skill_learning_confirmation);

        View scaleToFitRoot = findViewById(R.id.team_skill_notice_background);
        // Scaling runs before bindContent, so the size changes bindContent makes are not scaled
        // again.
        Utils.getLayoutHelper().scaleToFit(scaleToFitRoot, getOwnerActivity());

        bindContent();
    }

    private void bindContent() {

        SimpleAutoFitTextView skillNameHolder = (SimpleAutoFitTextView) findViewById(R.id.team_skill_learning_confirmation_skill_name);
        skillNameHolder.setText(skill.getSkillName());
        skillNameHolder.callOnMeasure();

        View skillTacticsTypeIcon = findViewById(R.id.team_skill_learning_confirmation_icon_tactics_type);

        // Tactics type 1 uses the defensive icon; every other value uses the attack icon.
        if(skill.getSkillTacticsType() == 1) {
            Utils.setBackgroundToView(skillTacticsTypeIcon, R.drawable.t_skill_market_item_defensive, getOwnerActivity());
        } else {
            Utils.setBackgroundToView(skillTacticsTypeIcon, R.drawable.t_skill_market_item_attack, getOwnerActivity());
        }

        View skillTypeIcon = findViewById(R.id.team_skill_learning_confirmation_icon_type);

        // Only type 2 shows the all-round icon.
        if(skill.getSkillType() == 2) {
            Utils.setBackgroundToView(skillTypeIcon, R.drawable.t_icon_allround, getOwnerActivity());
        } else{
            Utils.setBackgroundNull(skillTypeIcon);
            // Without an icon, the view is cleared and given a fixed 24 × K square; for example, K
            // = 1.5 gives 36 × 36 px.
            skillTypeIcon.getLayoutParams().height = (int) (24 * Utils.getK());
            skillTypeIcon.getLayoutParams().width = (int) (24 * Utils.getK());
        }

        TextView skillCategoryName = (TextView) findViewById(R.id.team_skill_learning_confirmation_category_name);
        skillCategoryName.setText(skill.getCategoryName());

        TextView skillText = (TextView) findViewById(R.id.team_skill_description_text);

        skillText.setText(skill.getSkillDetail());

        ListView tacticsList = (ListView)findViewById(R.id.team_skill_learning_tactics_list);

        // The list shows the tactics that TeamInformation links to this skill.
        TacticsNamesListAdapter adapter = new TacticsNamesListAdapter(getOwnerActivity(), TeamInformation.getInstance(getContext()).getTacticsListFromSkill(skill));
        tacticsList.setAdapter(adapter);

        Button cancelButton = (Button) findViewById(R.id.team_field_player_dialog_cancel_button);
        cancelButton.setOnClickListener(new SkillLearningBackClickListener(this));

        Button confirmButton = (Button) findViewById(R.id.team_skill_learning_confirmation_confirm_button);
        confirmButton.setOnClickListener(new SkillLearningConfirmClickListener(this));

        // Screens narrower than 500 px get equal padding of 50 × K on every side of the dialog
        // root; for example, K = 0.8 gives 40 px.
        if(getOwnerActivity().getResources().getDisplayMetrics().widthPixels < 500) {
            int dialogRootPadding = (int) (50 * Utils.getK());
            findViewById(R.id.team_skill_learning_confirmation_dialog_root)
                    .setPadding( dialogRootPadding,dialogRootPadding,dialogRootPadding,dialogRootPadding);
        }

    }

}
