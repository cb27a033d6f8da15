/*
 * When its animation ends, sets the team name view to INVISIBLE and then writes the app data's
 * target team name into it. The new name is therefore in place but not shown until the view is
 * made visible again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class TargetTeamNameListener extends AnimatorListenerAdapter
{
    final GameMatchAnimationActivity activity;

    public TargetTeamNameListener(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.getTeamNameView(this.activity).setVisibility(4);
        GameMatchAnimationActivity.getTeamNameView(this.activity).setText(GameMatchAnimationActivity.getApp(this.activity).getAppData().getTargetTeamName());
    }
}
