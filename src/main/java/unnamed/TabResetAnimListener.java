/*
 * When the tab animation ends, makes the tab button clickable again, clears its activated state
 * and moves the list pager back to its first page. TabShowAnimListener does the same but sets the
 * button activated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TabResetAnimListener extends AnimatorListenerAdapter{

    final TeamManagementActivity activity;
    
    public TabResetAnimListener(TeamManagementActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {

        activity.getTabButton(activity).setClickable(true);
        activity.getTabButton(activity).setActivated(false);
        activity.getListPager(activity).setCurrentItem(0);

    }
}
