/*
 * Plays a substitution ahead of a turn. onPreExecute records the start time, shows a new
 * SubstitutionFragment for the turn and disables interaction. doInBackground installs a new
 * BitmapManager and builds the substitution bitmap, stretching the load to at least minDuration.
 * onPostExecute stops and fades out the chronometer, starts the fragment with the bitmaps and
 * attaches a SubstitutionContinueListener, which later plays the turn this task was given.
 */
package unnamed;

import android.app.Fragment;
import android.os.AsyncTask;
import android.widget.Chronometer;

import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.BitmapManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.SubstitutionFragment;

/**
 * AsyncTask used by GameMatchAnimationActivity to render substitution bitmaps
 * in the background, then start the SubstitutionFragment on the main thread.
 */
public class SubstitutionAnimationTask extends AsyncTask<Void, Void, Void> {
    private Fragment fragment;
    /**
     * Package-visible because SubstitutionChronoHideListener reads it to set the clock GONE after
     * the fade.
     */
    Chronometer chronometer;
    // minimum total duration in ms
    private long minDuration = 1500;
    private long startTime;
    /**
     * Passed to showAnimationFragment, and read afterwards by SubstitutionContinueListener, which
     * plays this same turn once the substitution is done.
     */
    Turn turn;
    final GameMatchAnimationActivity activity;

    public SubstitutionAnimationTask(GameMatchAnimationActivity activity, Chronometer chronometer, Turn turn) {
        this.activity = activity;
        this.chronometer = chronometer;
        this.turn = turn;
    }

    @Override
    protected void onPreExecute() {
        startTime = System.currentTimeMillis();
        fragment = new SubstitutionFragment();
        GameMatchAnimationActivity.showAnimationFragment(this.activity, fragment, turn);
        GameMatchAnimationActivity.setInteractionEnabled(this.activity, false);
    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.logHeap("PRIJE SUBSTITUTION");
        GameMatchAnimationActivity.setBitmapManager(this.activity, new BitmapManager());
        // Relies on the BitmapManager installed on the line above; FragmentRecycleTask in mode 2
        // later recycles these substitution bitmaps.
        GameMatchAnimationActivity.getTurnBitmaps(this.activity).setSubstitutionBitmap(this.activity);
        Utils.logHeap("POSLIJE SUBSTITUTION");
        // Example: a 200 ms bitmap build sleeps about 1300 ms, so onPostExecute runs no sooner
        // than about 1500 ms after onPreExecute; an interrupt cuts the wait short.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed < minDuration) {
            try {
                Thread.sleep(startTime + minDuration - System.currentTimeMillis());
            } catch (InterruptedException e) {
                // ignore
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // The clock stops and then fades out over 300 ms before it is hidden, as in
        // SkillTurnAnimationTask.
        chronometer.stop();
        AnimUtils.fadeSingleAnim(chronometer, 1f, 0f, 300, new SubstitutionChronoHideListener(this));
        ((SubstitutionFragment) fragment).startedAnimation(GameMatchAnimationActivity.getTurnBitmaps(this.activity));
        ((SubstitutionFragment) fragment).setTurnFinishListener(new SubstitutionContinueListener(this));
        // State 4 is the same value SkillTurnAnimationTask sets while its animation runs.
        GameMatchAnimationActivity.setAnimationState(this.activity, 4);
    }
}
