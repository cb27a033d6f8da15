/*
 * Handles the reply to the full-skill request for SkillTableActivity. On success it stores the
 * AllSkill result, sorts the individual skills and shows the used skills, then posts
 * AllSkillDismissTask to hide the loading dialog 500 ms later. On error it hides the dialog at
 * once.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.AllSkill;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.skill.SkillTableActivity;

public class AllSkillApiListener implements ApiListener {
    final SkillTableActivity activity ;
    final LoadingDialogWithTips tips ;

    public AllSkillApiListener(SkillTableActivity activity, LoadingDialogWithTips tips) {
        this.activity = activity ;
        this.tips = tips ;
    }

    @Override
    public void onSuccess(Object response) {
        SkillTableActivity.setAllSkill(activity, (AllSkill) response);
        SkillTableActivity.sortIndividualSkills(activity);
        SkillTableActivity.showUsedSkill(activity);

        // new Handler() binds to the calling thread's Looper, so the delayed dismissal runs on
        // this same thread.
        Handler h = new Handler();
        h.postDelayed(new AllSkillDismissTask(this), 500);
    }

    @Override
    public void onError(String errorMsg) {
        tips.dismiss();
    }
}
