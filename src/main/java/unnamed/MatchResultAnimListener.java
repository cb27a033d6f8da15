/*
 * When its animation ends, calls animateStep with the activity, teams and bonus held by its
 * parent's own parent, together with the index stored here and a fixed 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

class MatchResultAnimListener extends AnimatorListenerAdapter
{
    final int index;
    final TeamBonusFinishCallback parent;

    MatchResultAnimListener(final TeamBonusFinishCallback parent, final int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        GameMatchAnimationActivity.animateStep(this.parent.parent.activity, this.parent.parent.teams, this.index, 0, this.parent.parent.bonus);
    }
}
