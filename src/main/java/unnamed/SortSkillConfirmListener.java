/*
 * Receives the three values picked in SortSkillDialog and passes them to refreshLeftList on
 * SkillUsedSkillFragment's left list. It then dismisses the dialog that reported them.
 */
package unnamed;

import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.skill.SkillUsedSkillFragment;
import com.zallador.besteleven.skill.SortSkillDialog$OnConfirmButtonListener;

public class SortSkillConfirmListener implements SortSkillDialog$OnConfirmButtonListener {
    final SkillUsedSkillFragment fragment;

    public SortSkillConfirmListener(SkillUsedSkillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(int firstPickedValue, int secondPickedValue, int thirdPickedValue, BaseDialog dialog) {
        // Refreshing comes first, so if refreshLeftList throws, the dialog is not dismissed.
        SkillUsedSkillFragment.refreshLeftList(fragment, firstPickedValue, secondPickedValue, thirdPickedValue);
        dialog.dismiss();

    }
}
