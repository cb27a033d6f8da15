/*
 * Runnable that sets SkillTableActivity's click flag back to true, so the getCanClick checks in
 * the skill click listeners pass again.
 */
package unnamed;

import com.zallador.besteleven.skill.SkillTableActivity;

public class SkillTableRefreshTask implements Runnable {

    final SkillTableActivity activity ;

    public SkillTableRefreshTask(SkillTableActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        SkillTableActivity.setCanClick(activity, true);
    }

}
