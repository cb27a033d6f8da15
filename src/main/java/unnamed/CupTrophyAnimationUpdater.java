/*
 * Drives a looping trophy effect on one view. On each animator tick, the wall-clock time since the
 * last tick becomes a whole number of frames. Those frames advance three phase values kept on the
 * activity. The phases then set the view's rotation, a pulsing scale and a pulsing alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.FloatMath;
import android.view.View;

import com.zallador.besteleven.ranking.RankingCupActivity;

public class CupTrophyAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    final RankingCupActivity activity;
    final View view;

    public CupTrophyAnimationUpdater(RankingCupActivity activity, View view)
    {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        long currentTime = System.currentTimeMillis();
        // elapsed time counted in 60fps frames, at least one
        int frames = Math.max((int)((currentTime - RankingCupActivity.getStartTime(activity)) / 16.666666F), 1);
        // Resetting the start time makes the next tick measure only its own gap; for example, 50
        // ms gives 3 frames and adds 4.296 degrees of rotation.
        RankingCupActivity.setStartTime(activity, currentTime);
        // The modulo limits each increment, not the total stored on the activity.
        RankingCupActivity.addToProgressA(activity, frames * 1.432F % 360.0F);
        RankingCupActivity.addToProgressB(activity, frames * 0.03F % 6.283185307179586);
        RankingCupActivity.addToProgressC(activity, frames * 0.02F % 6.283185307179586);
        // As the sines run from -1 to 1, scale swings between 1.0 and 1.2 and alpha between 0.7
        // and 1.0.
        float f = 1.1F + FloatMath.sin(RankingCupActivity.getProgressB(activity)) * 0.1F;
        view.setRotation(RankingCupActivity.getProgressA(activity));
        view.setScaleX(f);
        view.setScaleY(f);
        view.setAlpha(0.85F + FloatMath.sin(RankingCupActivity.getProgressC(activity)) * 0.15F);
        view.invalidate();
    }
}
