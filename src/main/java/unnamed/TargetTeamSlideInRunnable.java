/*
 * Posted step of the match animation. It sets the activity's stage to 4, shows and slides in the
 * sliding panel and the team name, and plays sound 43. Both slides last 200 ms, and their
 * distances are multiplied by the activity's scale.
 */
package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

public class TargetTeamSlideInRunnable implements Runnable
{
    final GameMatchAnimationActivity activity;

    public TargetTeamSlideInRunnable(final GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stage 4 is recorded before the animations start, so any code that reads the stage sees
        // it while they run.
        GameMatchAnimationActivity.setStage(this.activity, 4);
        GameMatchAnimationActivity.getSlidingPanel(this.activity).setVisibility(0);
        // The panel slides in from 640 scaled units to the right; with scale 1.5 it starts 960 px
        // off. Only this animation reports completion.
        AnimUtils.translateX(GameMatchAnimationActivity.getSlidingPanel(this.activity), 640.0f * GameMatchAnimationActivity.getScale(this.activity), 0.0f, 200, new SlideInEndListener(this));
        GameMatchAnimationActivity.getTeamNameView(this.activity).setVisibility(0);
        // Alpha is forced to 1 so the name is fully opaque whatever its earlier alpha was.
        GameMatchAnimationActivity.getTeamNameView(this.activity).setAlpha(1.0f);
        // The team name drops in from 94 scaled units above. Its null listener means it does not
        // affect completion.
        AnimUtils.translateY(GameMatchAnimationActivity.getTeamNameView(this.activity), -94.0f * GameMatchAnimationActivity.getScale(this.activity), 0.0f, 200, null);
        SoundManager.playSound(43, 1.0f);
    }
}
