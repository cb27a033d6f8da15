/*
 * Click listener holding a SkillUsedSkillFragment. Its onClick performs no action on any click.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.skill.SkillUsedSkillFragment;

public class SkillUsedFragmentClickListener implements View.OnClickListener {

    final SkillUsedSkillFragment fragment;

    public SkillUsedFragmentClickListener(SkillUsedSkillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
