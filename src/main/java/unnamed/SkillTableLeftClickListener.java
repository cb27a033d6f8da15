/*
 * Click handler for one individual-skill row of the skill table. If SkillTableActivity currently
 * allows clicks, it calls disableClickFor(400 + 100), plays sound 21 and opens the row's detail
 * dialog through SkillTableLeftAdapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.skill.SkillTableLeftAdapter;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class SkillTableLeftClickListener extends OnSmartClickListener {
    final SkillTableLeftAdapter adapter ;
    final IndividualSkillList individualSkill;

    public SkillTableLeftClickListener(SkillTableLeftAdapter adapter, IndividualSkillList individualSkill) {
        this.adapter = adapter ;
        this.individualSkill = individualSkill ;
    }

    @Override
    public void onSmartClick(View v) {
        // The view's context is cast to SkillTableActivity, so a row hosted anywhere else throws
        // ClassCastException.
        if (((SkillTableActivity) v.getContext()).getCanClick()) {

            ((SkillTableActivity) v.getContext()).disableClickFor(400+100);

            SoundManager.playSound(21, 1.0F);

            SkillTableLeftAdapter.showDetailDialog(adapter, individualSkill, v.getContext());
        }
    }
}
