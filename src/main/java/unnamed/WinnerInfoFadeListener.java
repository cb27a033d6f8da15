/*
 * An Animator listener in the cup team battle movie. When a winner's fade-in ends, it starts
 * fade-outs of that winner's team name and user info, both timed from holdDurations at this
 * winner's index.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.zallador.besteleven.cupteambattle.movie.CupTeamBattleMovieActivity;
import com.zallador.besteleven.utils.AnimUtils;

/**
 * Once a winner's name and info have faded in, holds them for that winner's time, then fades them
 * out over 1000 ms.
 */
public class WinnerInfoFadeListener extends AnimatorListenerAdapter {
    final CupTeamBattleMovieActivity activity;
    final TextView teamName;
    final int[] holdDurations;
    /**
     * Must be a valid index into holdDurations, or onAnimationEnd throws
     * ArrayIndexOutOfBoundsException.
     */
    final int index;
    final TextView userInfo;

    public WinnerInfoFadeListener(CupTeamBattleMovieActivity activity, TextView teamName, int[] holdDurations, int index, TextView userInfo) {
        this.activity = activity;
        this.teamName = teamName;
        this.holdDurations = holdDurations;
        this.index = index;
        this.userInfo = userInfo;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both views get identical arguments and are started back to back, so they fade out
        // together. The listener passes null for the last argument, so nothing follows the
        // fade-out.
        AnimUtils.fadeSingleAnim(teamName, 1, 0, 1000, holdDurations[index], null);
        AnimUtils.fadeSingleAnim(userInfo, 1, 0, 1000, holdDurations[index], null);
    }
}
