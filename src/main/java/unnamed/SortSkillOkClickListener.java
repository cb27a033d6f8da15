/*
 * OK-button handler for SortSkillDialog. It passes the first, second and third pickers' current
 * values and the dialog to its confirm listener, such as SortSkillConfirmListener, which dismisses
 * it.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.skill.SortSkillDialog;

public class SortSkillOkClickListener implements android.view.View.OnClickListener {

    final SortSkillDialog dialog;

    public SortSkillOkClickListener(SortSkillDialog dialog) {
        this.dialog = dialog;}


    @Override
    public void onClick(View src) {
        // Without a confirm listener, the click has no effect.
        if (SortSkillDialog.getOnConfirmListener(dialog) != null) {
            SortSkillDialog.getOnConfirmListener(dialog).onConfirm(SortSkillDialog.getFirstPicker(dialog).getValue(), SortSkillDialog.getSecondPicker(dialog).getValue(), SortSkillDialog.getThirdPicker(dialog).getValue(), dialog);
        }
    }
}
