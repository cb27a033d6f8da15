/*
 * Prepares the match screen. The worker thread loads the match bitmaps and builds the animation
 * frames, passing the app data's isHome flag. The main thread then resets turn state, marks the
 * activity animating, hides both banners in some match stages, dismisses the progress dialog and
 * opens either the skill screen or the substitution screen.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;

/**
 * Task that loads the match bitmaps in the background and then starts the match screen.
 */
public class GameMatchLoadTask extends AsyncTask<Void, Void, Void> {
    final GameMatchAnimationActivity activity;

    GameMatchLoadTask(GameMatchAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a worker thread, so both the bitmap loading and buildAnimationFrames execute off
        // the main thread.
        GameMatchAnimationActivity.getMatchBitmaps(this.activity).setGameMatchBitmaps(this.activity);

        GameMatchAnimationActivity.buildAnimationFrames(this.activity, GameMatchAnimationActivity.getGameAnimation(this.activity).getAppData().isHome());

        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        GameMatchAnimationActivity.resetTurnState(this.activity);
        GameMatchAnimationActivity.setAnimating(this.activity, true);

        // Stages 2, 3, 5, 7 and 9 hide both banners; any other stage, such as 4, leaves them as
        // they were.
        if ((GameMatchAnimationActivity.getMatchStage(this.activity) == 2) || (GameMatchAnimationActivity.getMatchStage(this.activity) == 3)
                || (GameMatchAnimationActivity.getMatchStage(this.activity) == 5) || (GameMatchAnimationActivity.getMatchStage(this.activity) == 7)
                || (GameMatchAnimationActivity.getMatchStage(this.activity) == 9)) {
            GameMatchAnimationActivity.getLeftBanner(this.activity).setVisibility(View.GONE);
            GameMatchAnimationActivity.getRightBanner(this.activity).setVisibility(View.GONE);
        }

        // The dialog is dismissed before either screen opens.
        GameMatchAnimationActivity.getProgressDialog(this.activity).dismiss();

        Utils.logHeap();
        // isSkillStage on the current stage selects the skill screen; every other stage opens the
        // substitution screen.
        if (GameMatchAnimationActivity.isSkillStage(this.activity, GameMatchAnimationActivity.getMatchStage(this.activity))) {
            GameMatchAnimationActivity.openSkillScreen(this.activity);
        } else {
            GameMatchAnimationActivity.openSubstitutionScreen(this.activity);
        }
    }
}
