/*
 * Click handler for one linkage skill in the used-skill right list. When SkillTableActivity allows
 * clicks, it calls disableClickFor(400 + 100), plays sound 21 and shows the LinkageSkill's detail
 * through SkillUsedRightAdapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.LinkageSkill;
import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.skill.SkillUsedRightAdapter;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class SkillUsedRightClickListener extends OnSmartClickListener {
    final SkillUsedRightAdapter adapter ;
    final LinkageSkill skill ;

    public SkillUsedRightClickListener(SkillUsedRightAdapter adapter, LinkageSkill skill ) {
        this.adapter = adapter ;
        this.skill = skill ;
    }

    @Override
    public void onSmartClick(View v) {
        // The guard is checked before any effect, so a refused click plays no sound either.
        if (((SkillTableActivity) v.getContext()).getCanClick()) {

            ((SkillTableActivity) v.getContext()).disableClickFor(400 + 100);

            SoundManager.playSound(21, 1.0F);

            SkillUsedRightAdapter.showSkillDetail(adapter, skill, v.getContext());
        }
    }
}
