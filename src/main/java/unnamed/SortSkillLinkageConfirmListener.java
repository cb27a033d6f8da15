/*
 * Receives the two values picked in SortSkillLinkageDialog, refreshes SkillUsedSkillFragment's
 * right list with them via refreshRightList, then dismisses the reporting dialog.
 */
package unnamed;

import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.skill.SkillUsedSkillFragment;
import com.zallador.besteleven.skill.SortSkillLinkageDialog$OnConfirmButtonLinkageListener;

public class SortSkillLinkageConfirmListener implements SortSkillLinkageDialog$OnConfirmButtonLinkageListener{
    final SkillUsedSkillFragment fragment;

    public SortSkillLinkageConfirmListener(SkillUsedSkillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(int field1, int field2, BaseDialog dialog) {
        // If refreshRightList throws, the dismiss below is never reached.
        SkillUsedSkillFragment.refreshRightList(fragment, field1, field2);
        dialog.dismiss();
    }
}
