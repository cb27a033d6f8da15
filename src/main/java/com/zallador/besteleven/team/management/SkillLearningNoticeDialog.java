/*
 * Shows a notice dialog after a skill is learned. It displays the skill name followed by a
 * localized suffix string and has a single button wired to SkillLearningNoticeOkListener. The
 * constructor casts the context to an Activity and makes it the owner, which supplies scaling and
 * resources.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.Skill;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import unnamed.SkillLearningNoticeOkListener;

public class SkillLearningNoticeDialog extends Dialog {

    private Skill skill;

    public SkillLearningNoticeDialog(Context context, Skill skill) {
        super(context, R.style.BaseDialog);

        // The context must be an Activity or this cast throws; getOwnerActivity() depends on this
        // owner being set.
        setOwnerActivity((Activity) context);
        this.skill = skill;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.skill_learning_notice);

        View scaleToFitRoot = findViewById(R.id.team_skill_learning_notice_background);
        Utils.getLayoutHelper().scaleToFit(scaleToFitRoot, getOwnerActivity());

        bindContent();
    }

    private void bindContent() {

        SimpleAutoFitTextView skillNameHolder = (SimpleAutoFitTextView) findViewById(R.id.team_skill_learning_confirmation_skill_name);
        // The suffix is appended directly after the name with no separator, so any spacing must
        // come from the string resource.
        skillNameHolder.setText(skill.getSkillName() + getOwnerActivity().getResources().getString(R.string.technique_became_follow));
        skillNameHolder.callOnMeasure();

        // The only button is looked up by the cancel-button id and acts as the OK button.
        Button confirmButton = (Button) findViewById(R.id.team_field_player_dialog_cancel_button);
        confirmButton.setOnClickListener(new SkillLearningNoticeOkListener(this));

    }
}
