/*
 * Plays one turn's skill animation in three stages. onPreExecute records the start time, shows a
 * new SkillAnimationByTurnFragment for the turn and disables interaction. doInBackground installs
 * a new BitmapManager, builds the skill bitmaps from flags taken from the turn, and waits so that
 * the load lasts at least minDuration. onPostExecute stops and fades out the chronometer, starts
 * the fragment's animation with those bitmaps and attaches a SkillTurnContinueListener, which
 * moves on to the next turn.
 */
package unnamed;

import android.app.Fragment;
import android.os.AsyncTask;
import android.widget.Chronometer;

import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.BitmapHelperGameAnimation;
import com.zallador.besteleven.v2game.BitmapManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;

/**
 * AsyncTask used by GameMatchAnimationActivity to render skill-by-turn bitmaps
 * in the background, then start the SkillAnimationByTurnFragment on the main thread.
 */
public class SkillTurnAnimationTask extends AsyncTask<Void, Void, Void> {

    private Fragment fragment;
    /**
     * Package-visible because ChronometerHideListener reads it to hide the clock after the fade.
     */
    Chronometer chronometer;
    private Turn turn;
    // minimum total duration in ms
    private long minDuration = 1500;
    /**
     * Taken in onPreExecute, so the minimum wait covers showing the fragment as well as loading
     * the bitmaps.
     */
    private long startTime;
    final GameMatchAnimationActivity activity;

    public SkillTurnAnimationTask(GameMatchAnimationActivity activity, Chronometer chronometer, Turn turn) {
        this.activity = activity;
        this.chronometer = chronometer;
        this.turn = turn;
    }

    @Override
    protected void onPreExecute() {
        startTime = System.currentTimeMillis();
        fragment = new SkillAnimationByTurnFragment();
        GameMatchAnimationActivity.showAnimationFragment(this.activity, fragment, turn);
        GameMatchAnimationActivity.setInteractionEnabled(this.activity, false);
    }

    @Override
    protected Void doInBackground(Void... params) {
        LogCS.w("LOG", "back in async");
        Utils.logHeap("PRIJE NOVOG TURNA");
        // Installed before getTurnBitmaps is used below; FragmentRecycleTask sets it back to null
        // once this turn's bitmaps are recycled.
        GameMatchAnimationActivity.setBitmapManager(this.activity, new BitmapManager());

        // Computed once and passed in three of the argument positions below.
        boolean isSpecial = BitmapHelperGameAnimation.isSpecial(turn);
        // The animation type comes from the first battle entry, so the turn needs a non-empty
        // battle list or get(0) throws on the worker thread.
        GameMatchAnimationActivity.getTurnBitmaps(this.activity).setSkillByTurnBitmaps(
                turn.getBattleList().get(0).getAnimationType(),
                activity, BitmapHelperGameAnimation.isCanBothSkill(turn),
                isSpecial, BitmapHelperGameAnimation.isSkillGoOff(turn),
                BitmapHelperGameAnimation.isRenkei(turn), isSpecial, BitmapHelperGameAnimation.isRenkeiLight(turn),
                BitmapHelperGameAnimation.isRenkeiLightDef(turn),
                BitmapHelperGameAnimation.isRegularGlow(turn), isSpecial);
        Utils.logHeap("POSLIJE NOVOG TURNA");
        // Example: a load that took 400 ms sleeps about 1100 ms, and one that took 1700 ms does
        // not sleep. The sleep length is computed again from the current time, and an interrupt
        // ends the wait early without failing the task.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < minDuration) {
            try {
                Thread.sleep(startTime + minDuration - System.currentTimeMillis());
            } catch (InterruptedException e) {
                // ignore
            }
        }
        LogCS.w("LOG", "back in end");
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        LogCS.w("LOG", "post in async");
        // The clock is stopped before its 300 ms fade from full to zero opacity, and
        // ChronometerHideListener then sets it GONE.
        chronometer.stop();

        AnimUtils.fadeSingleAnim(chronometer, 1f, 0f, 300, new ChronometerHideListener(this));
        ((SkillAnimationByTurnFragment) fragment).animateTurn(GameMatchAnimationActivity.getTurnBitmaps(this.activity));
        ((SkillAnimationByTurnFragment) fragment).setTurnFinishListener(new SkillTurnContinueListener(this));
        ((SkillAnimationByTurnFragment) fragment).setAfterBitmap();

        // State 4 is set after the fragment animation has started; SkillTurnContinueListener sets
        // it back to 0 in onContinue.
        GameMatchAnimationActivity.setAnimationState(this.activity, 4);
        LogCS.w("LOG", "post in async end");
    }
}
