/*
 * OK-button handler for SortSkillLinkageDialog. It reads the first and second pickers' current
 * values and hands them, with the dialog, to the dialog's confirm listener, which dismisses it as
 * SortSkillLinkageConfirmListener does.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.skill.SortSkillLinkageDialog;

public class SortSkillLinkageOkClickListener implements android.view.View.OnClickListener {
    final SortSkillLinkageDialog dialog;

    public SortSkillLinkageOkClickListener(SortSkillLinkageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View src) {
        // With no confirm listener set, the click has no effect.
        if (SortSkillLinkageDialog.getOnConfirmListener(dialog) != null) {
            SortSkillLinkageDialog.getOnConfirmListener(dialog).onConfirm(SortSkillLinkageDialog.getFirstPicker(dialog).getValue(), SortSkillLinkageDialog.getSecondPicker(dialog).getValue(), dialog);
        }


    }
}
