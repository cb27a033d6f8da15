/*
 * Moves the match from one animation fragment to the next in three stages. On the main thread,
 * onPreExecute marks the activity busy and restarts the chronometer at the event time of the
 * current substitution, or else of the turn. On a worker thread, doInBackground finds the fragment
 * that just played by a tag chosen from mode and recycles its bitmaps. Back on the main thread,
 * onPostExecute removes that fragment and starts a SubstitutionAnimationTask or
 * SkillTurnAnimationTask, or else ends the match or shows times-up, and only then clears the busy
 * flag.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.zallador.besteleven.api.model.Turn;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.BitmapManager;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.KickOffAnimationFragment;
import com.zallador.besteleven.v2game.SkillAnimationByTurnFragment;
import com.zallador.besteleven.v2game.SubstitutionFragment;
import com.zallador.besteleven.v2game.TimesUpAnimationFragment;

/**
 * FragmentRecycleTask starts the match chronometer, recycles the bitmaps
 * of the previous animation fragment in the background, and then removes
 * that fragment and starts the next substitution or turn animation.
 */
public class FragmentRecycleTask extends AsyncTask<Void, Void, Void> {
    /**
     * Set in doInBackground and removed in onPostExecute; it stays null when no fragment has the
     * tag, and then no removal is committed.
     */
    private Fragment fragment;
    final GameMatchAnimationActivity activity;
    private Chronometer chronometer;
    private Turn turn;
    /**
     * Chooses which fragment is recycled: 4 and 1 use tags built from fixed class names, 2 a
     * substitution tag with the current turn index, and any other value a skill tag with the index
     * minus one. With no substitution or turn left, 4 also makes onPostExecute end the match
     * instead of showing times-up.
     */
    private int mode;

    public FragmentRecycleTask(GameMatchAnimationActivity activity, Chronometer chronometer, Turn turn, int mode) {
        this.activity = activity;
        this.chronometer = chronometer;
        this.turn = turn;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        GameMatchAnimationActivity.setBusy(this.activity, true);

        int stopTime;

        // A current substitution takes priority over the turn for the clock time; with neither,
        // the method returns before touching the chronometer, which keeps whatever state it had.
        if (GameMatchAnimationActivity.getCurrentSubstitution(this.activity) != null) {
            stopTime = GameMatchAnimationActivity.getCurrentSubstitution(this.activity).getEventTime();
        } else if (turn != null) {
            stopTime = turn.getEventTime();
        } else {
            LogCS.i("LOG", "finish");
            return;
        }

        if (chronometer != null) {
            // Putting the base stopTime seconds in the past makes the chronometer read stopTime;
            // for example, an event time of 75 shows 01:15.
            chronometer.setBase(SystemClock.elapsedRealtime() - stopTime * 1000);
            chronometer.setFormat("%s");
            chronometer.setAlpha(1f);
            // elapsed is about stopTime * 1000, so the branch below runs from an event time of
            // 3600 upward. Example: 3725 gives about 3725000 ms, diffMinutes 62 and diffSeconds
            // (3725000 - 3720000) / 1000 = 5, which is padded to show 62:05.
            long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
            // from one hour on, show total minutes instead of hours
            if (elapsed > 3599999L) {
                int diffMinutes = (int) (elapsed / 60 / 1000);
                int diffSeconds = (int) ((elapsed - diffMinutes * 60 * 1000) / 1000);
                String text = String.valueOf(diffSeconds);
                if (text.length() < 2) text = "0" + diffSeconds;
                chronometer.setText(diffMinutes + ":" + text);
            }
            // The clock is made visible and started only after its base and text are set, so it
            // counts on from the event time.
            chronometer.setVisibility(View.VISIBLE);
            chronometer.start();
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.logHeap("PRIJE RECYCLA");
        if (mode == 4) {
            try {
                LogCS.i("LOG", "remove fragment_" + TimesUpAnimationFragment.class.getSimpleName());
                // Each branch is wrapped in try, so a missing fragment (a method call on the null
                // lookup result) or a failed recycle is only printed and the worker still returns
                // normally.
                fragment = activity.getFragmentManager().findFragmentByTag("fragment_" + TimesUpAnimationFragment.class.getSimpleName());
                ((TimesUpAnimationFragment) fragment).clearAnimation();
                ((TimesUpAnimationFragment) fragment).recycleAllBitmaps();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 1) {
            try {
                LogCS.i("LOG", "remove fragment_" + KickOffAnimationFragment.class.getSimpleName());
                fragment = activity.getFragmentManager().findFragmentByTag("fragment_" + KickOffAnimationFragment.class.getSimpleName());
                ((KickOffAnimationFragment) fragment).clearAnimation();
                ((KickOffAnimationFragment) fragment).recycleAllBitmaps();
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == 2) {
            try {
                LogCS.i("LOG", "remove fragment_" + GameMatchAnimationActivity.getTurnIndex(this.activity) + "_" + SubstitutionFragment.class.getSimpleName());
                // This substitution tag uses the current turn index, unlike the skill tag below,
                // which uses the index minus one; this branch calls nothing on the fragment and
                // recycles only the substitution bitmaps, and only if getTurnBitmaps is non-null.
                fragment = activity.getFragmentManager().findFragmentByTag("fragment_" + GameMatchAnimationActivity.getTurnIndex(this.activity) + "_" + SubstitutionFragment.class.getSimpleName());
                if (GameMatchAnimationActivity.getTurnBitmaps(this.activity) != null)
                    GameMatchAnimationActivity.getTurnBitmaps(this.activity).recycleSubstitutionBitmaps();
                // Cleared after recycling; SubstitutionAnimationTask and SkillTurnAnimationTask
                // each install a new BitmapManager in their own doInBackground before building
                // bitmaps.
                GameMatchAnimationActivity.setBitmapManager(this.activity, (BitmapManager) null);
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                LogCS.i("LOG", "remove fragment_" + (GameMatchAnimationActivity.getTurnIndex(this.activity) - 1) + "_" + SkillAnimationByTurnFragment.class.getSimpleName());
                // The skill fragment is looked up by the turn index minus one.
                fragment = activity.getFragmentManager().findFragmentByTag("fragment_" + (GameMatchAnimationActivity.getTurnIndex(this.activity) - 1) + "_" + SkillAnimationByTurnFragment.class.getSimpleName());
                ((SkillAnimationByTurnFragment) fragment).recycleAllBitmaps();
                if (GameMatchAnimationActivity.getTurnBitmaps(this.activity) != null)
                    GameMatchAnimationActivity.getTurnBitmaps(this.activity).recycleSkillByTurnBitmaps();
                GameMatchAnimationActivity.setBitmapManager(this.activity, (BitmapManager) null);
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Utils.logHeap("POSLIJE RECYCLA");
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // When the activity is not visible, it only records next step 1 and returns, so the
        // fragment stays attached and no next task is started.
        if (!GameMatchAnimationActivity.isVisibleToUser(this.activity)) {
            GameMatchAnimationActivity.setNextStep(this.activity, 1);
            return;
        }
        // Removal happens here on the main thread, after the worker has recycled the fragment's
        // bitmaps.
        if (fragment != null) {
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        GameMatchAnimationActivity.setPhase(this.activity, 3);
        GameMatchAnimationActivity.setAnimationState(this.activity, 0);
        // Same priority as in onPreExecute: substitution first, then turn. With neither, mode 4
        // (the times-up fragment was just recycled) ends the match and anything else shows times-up.
        if (GameMatchAnimationActivity.getCurrentSubstitution(this.activity) != null) {
            // The same chronometer and turn are passed on; SubstitutionAnimationTask keeps the
            // turn so that its continue listener can play it after the substitution.
            GameMatchAnimationActivity.setSubstitutionTask(this.activity, new SubstitutionAnimationTask(this.activity, chronometer, turn));
            GameMatchAnimationActivity.getSubstitutionTask(this.activity).execute();
        } else if (turn != null) {
            GameMatchAnimationActivity.setSkillTask(this.activity, new SkillTurnAnimationTask(this.activity, chronometer, turn));
            GameMatchAnimationActivity.getSkillTask(this.activity).execute();
        } else if (this.mode == 4) {
            GameMatchAnimationActivity.finishMatch(this.activity);
        } else {
            GameMatchAnimationActivity.showTimesUp(this.activity);
        }
        // execute runs the next task's onPreExecute before returning, so busy is cleared only
        // after the next fragment has been shown.
        GameMatchAnimationActivity.setBusy(this.activity, false);
    }
}
