/*
 * Cancel-button listener holding a SortSkillDialog. Its onClick performs no action on any click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.skill.SortSkillDialog;

public class SortSkillCancelClickListener implements android.view.View.OnClickListener  {

    final SortSkillDialog dialog;

    public SortSkillCancelClickListener(SortSkillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View src) {
    }
}
