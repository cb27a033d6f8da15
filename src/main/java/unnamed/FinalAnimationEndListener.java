/*
 * When the animation this listener is attached to ends, it fades the activity's cup badge from 0
 * to 1 and attaches a FinalAnimationStartListener built from this listener to that fade, so the
 * chain goes on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Interpolator;

import com.zallador.besteleven.cupteambattle.tournament.CupTeamBattleTournamentFinalAnimationActivity;
import com.zallador.besteleven.utils.AnimUtils;

public class FinalAnimationEndListener extends AnimatorListenerAdapter //listens on animation's end
{
    /**
     * Passed on unchanged to the badge fade, so the fade uses the interpolator the caller chose.
     */
    final Interpolator interpolator;
    final CupTeamBattleTournamentFinalAnimationActivity activity;

    public FinalAnimationEndListener(CupTeamBattleTournamentFinalAnimationActivity activity, Interpolator interpolator)
    {
        this.activity = activity;
        this.interpolator = interpolator;
    }

    @Override
    public void onAnimationEnd(Animator animator) //fade the badge in
    {
        AnimUtils.fadeSingleAnim(CupTeamBattleTournamentFinalAnimationActivity.getCupBadge(activity), 0.0F, 1.0F,
                1000, 500, interpolator, new FinalAnimationStartListener(this));
    }
}
