/*
 * Loads the kick-off bitmaps off the UI thread, then starts the kick-off animation once at least
 * 500 ms have passed since the task began. onPreExecute records the start time. doInBackground
 * recycles the host activity's bitmaps, requests garbage collection, and loads the kick-off bitmap
 * and frames. onPostExecute then either plays the animation at once or posts a
 * KickOffDelayedRunnable to play it later.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.GameMatchAnimationActivity;
import com.zallador.besteleven.v2game.KickOffAnimationFragment;

public class KickOffBitmapLoadTask extends AsyncTask {
    private long startTime;
    final KickOffAnimationFragment fragment;
    private final int minDisplayMs;

    @Override
    protected Object doInBackground(Object[] objArr) {
        return loadBitmaps();
    }

    @Override
    protected void onPostExecute(Object obj) {
        scheduleFinish((Void) obj);
    }

    @Override
    protected void onPreExecute() {
        startTime = System.currentTimeMillis();
    }

    public KickOffBitmapLoadTask(KickOffAnimationFragment fragment) {
        this.fragment = fragment;
        this.minDisplayMs = 500;
    }

    protected Void loadBitmaps(Void... voidArr) {
        // Old bitmaps are recycled first, but only when the host is a GameMatchAnimationActivity.
        // This lets their memory be reclaimed before the new frames load.
        if (this.fragment.getActivity() instanceof GameMatchAnimationActivity) {
            ((GameMatchAnimationActivity) this.fragment.getActivity()).recycleBitmaps();
        }
        Utils.logHeap();
        // The heap is logged before and after the gc request, and again after loading, to compare
        // memory use.
        System.gc();
        Utils.logHeap();
        KickOffAnimationFragment.getBitmapManager(this.fragment).setKickOffBitmap(this.fragment.getActivity());
        KickOffAnimationFragment.loadFramesFor(this.fragment);
        Utils.logHeap();
        return null;
    }

    protected void scheduleFinish(Void voidR) {
        // If loading took 320 ms, the runnable is posted 180 ms later. If it took 600 ms, the
        // animation plays at once.
        if (System.currentTimeMillis() - startTime >= 500) {
            KickOffAnimationFragment.playKickOffFor(this.fragment);
        } else {
            // new Handler() binds to the calling thread's looper. onPostExecute runs on the UI
            // thread, so the delayed play also runs there.
            new Handler().postDelayed(new KickOffDelayedRunnable(this), 500 - (System.currentTimeMillis() - startTime));
        }
    }
}
