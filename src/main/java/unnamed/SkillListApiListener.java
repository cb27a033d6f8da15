/*
 * Handles the SkillList reply for SkillTableActivity. On success it stores the list, shows the
 * skill table and hides the loading dialog 500 ms later via SkillListDismissTask. On error it
 * hides the dialog immediately.
 */
package unnamed;

import android.os.Handler;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.SkillList;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.skill.SkillTableActivity;

public class SkillListApiListener implements ApiListener {
    final SkillTableActivity activity ;
    final LoadingDialogWithTips tips ;

    public SkillListApiListener(SkillTableActivity activity, LoadingDialogWithTips tips) {
        this.activity = activity ;
        this.tips = tips ;
    }

    @Override
    public void onSuccess(Object response) {
        SkillTableActivity.setSkillList(activity, (SkillList) response);
        SkillTableActivity.showSkillTable(activity);

        // new Handler() needs a Looper on the calling thread, and the dismissal runs on that
        // thread.
        Handler h = new Handler();
        h.postDelayed(new SkillListDismissTask(this), 500);
    }

    @Override
    public void onError(String errorMsg) {
        tips.dismiss();
    }
}
