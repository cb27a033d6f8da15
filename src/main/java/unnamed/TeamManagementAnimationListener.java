/*
 * Animator listener that reports each animation end to the team management activity through its
 * static callback. Start, cancel and repeat keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.team.management.TeamManagementActivity;

public class TeamManagementAnimationListener extends AnimatorListenerAdapter
{
    final TeamManagementActivity activity;
    
    public TeamManagementAnimationListener(TeamManagementActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onAnimationEnd(Animator animation)
    {
        TeamManagementActivity.onAnimationFinished(this.activity);
    }
}
