/*
 * Prepares the times-up animation on a background thread, then plays it. onPreExecute records the
 * start time on the main thread. doInBackground recycles the host activity's bitmaps when that
 * activity is a GameMatchAnimationActivity, requests a garbage collection, loads the times-up
 * bitmap and builds the frames. onPostExecute then starts playback at once or through a delayed
 * DelayedTimesUpAnimationRunnable.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.TimesUpAnimationFragment;

public class TimesUpCleanupTask extends AsyncTask<Void, Void, Void> {
    private final int MIN_DURATION_MS = 500;
    private long startTime;

    final TimesUpAnimationFragment fragment;

    public TimesUpCleanupTask(TimesUpAnimationFragment timesUpAnimationFragment) {
        this.fragment = timesUpAnimationFragment;
    }

    protected void onPreExecute() {
        this.startTime = System.currentTimeMillis();
    }

    protected Void doInBackground(Void... voids) {
        if (this.fragment.getActivity() instanceof GameMatchAnimationActivity) {
            ((GameMatchAnimationActivity) this.fragment.getActivity()).recycleBitmaps();
        }
        Utils.logHeap();
        // The heap is logged before and after the collection request and again after the frames
        // are built.
        System.gc();
        Utils.logHeap();
        TimesUpAnimationFragment.getBitmapManager(this.fragment).setTimesUpBitmap(this.fragment.getActivity());
        TimesUpAnimationFragment.buildFramesOf(this.fragment);
        Utils.logHeap();
        return null;
    }

    protected void onPostExecute(Void result) {
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        // Example: if the work took 320 ms, the delay is 500 minus the elapsed time, about 180 ms.
        // The elapsed time is read again for the delay, so it can come out slightly shorter.
        if (currentTimeMillis >= 500) {
            TimesUpAnimationFragment.playAnimationOf(this.fragment);
            return;
        }
        // Start the animation no earlier than 500 ms after the task began.
        new Handler().postDelayed(new DelayedTimesUpAnimationRunnable(this), 500L - (System.currentTimeMillis() - this.startTime));
    }
}
