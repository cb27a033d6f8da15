/*
 * Click handler for one linkage-skill row of the skill table. When SkillTableActivity allows
 * clicks, it calls disableClickFor(400 + 100), plays sound 21 and shows the LinkageSkill's detail
 * through SkillTableRightAdapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.LinkageSkill;
import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.skill.SkillTableRightAdapter;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class SkillTableRightClickListener extends OnSmartClickListener {

    final SkillTableRightAdapter adapter ;
    final LinkageSkill skill;

    public SkillTableRightClickListener(SkillTableRightAdapter adapter, LinkageSkill skill) {
        this.adapter = adapter ;
        this.skill = skill ;
    }

    @Override
    public void onSmartClick(View v) {
        // A click arriving while getCanClick is false is dropped without sound or dialog.
        if (((SkillTableActivity) v.getContext()).getCanClick()) {

            ((SkillTableActivity) v.getContext()).disableClickFor(400+100);

            SoundManager.playSound(21, 1.0F);

            SkillTableRightAdapter.showSkillDetail(adapter, skill, v.getContext());
        }
    }
}
