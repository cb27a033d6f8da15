/*
 * When the tab show animation ends, makes the tab button clickable and activated and returns the
 * list pager to its first page.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.R;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;

public class TabShowAnimListener extends AnimatorListenerAdapter{

    final TeamManagementActivity activity;
    
    public TabShowAnimListener(TeamManagementActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {
        activity.getTabButton(activity).setClickable(true);
        activity.getTabButton(activity).setActivated(true);
        activity.getListPager(activity).setCurrentItem(0);
        // Only while the first-time-coach preference is set, bounces the coach hint text along the
        // Y axis, with arguments 0, 10 and 500 and a last value taken from Utils.getK().
        if(BestElevenApp.getPreferences().isFirstTimeCoach()){
            AnimUtils.bouncingYAxisAnim(activity.findViewById(R.id.coach_player_hint_txt),
                    0, 10, 500, Utils.getK());
        }
        super.onAnimationEnd(animation);
    }
}
