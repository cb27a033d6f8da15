/*
 * Animator listener that, when the content animation ends, calls the activity's
 * onContentAnimationEnd with the activity as its argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.team.management.TeamManagementActivity;

public class ContentRefreshAnimListener extends AnimatorListenerAdapter{

    final TeamManagementActivity activity;
    
    public ContentRefreshAnimListener(TeamManagementActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation) {

        activity.onContentAnimationEnd(activity);

    }
}
