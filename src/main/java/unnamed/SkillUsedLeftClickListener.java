/*
 * Click handler for one individual skill in the used-skill left list. If SkillTableActivity allows
 * clicks, it calls disableClickFor(400 + 100), plays sound 21, then shows the skill's detail
 * through SkillUsedLeftAdapter.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.IndividualSkillList;
import com.zallador.besteleven.skill.SkillTableActivity;
import com.zallador.besteleven.skill.SkillUsedLeftAdapter;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.OnSmartClickListener;

public class SkillUsedLeftClickListener extends OnSmartClickListener {
    final SkillUsedLeftAdapter adapter ;
    final IndividualSkillList individualSkill ;

    public SkillUsedLeftClickListener(SkillUsedLeftAdapter adapter, IndividualSkillList individualSkill ) {
        this.adapter = adapter ;
        this.individualSkill = individualSkill ;
    }

    @Override
    public void onSmartClick(View v) {
        // The context cast means this listener works only on views inside SkillTableActivity; any
        // other host throws ClassCastException.
        if (((SkillTableActivity) v.getContext()).getCanClick()) {

            ((SkillTableActivity) v.getContext()).disableClickFor(400 + 100);

            SoundManager.playSound(21, 1.0F);

            SkillUsedLeftAdapter.showSkillDetail(adapter, individualSkill, v.getContext());
        }
    }
}
