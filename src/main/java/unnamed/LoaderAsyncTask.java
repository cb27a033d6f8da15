/*
 * Runs an AsyncTaskLoader's onLoadInBackground on a ModernAsyncTask worker and stores the returned
 * object in result. Both main-thread callbacks pass this task and a result back to the loader, and
 * each releases doneLatch in a finally block. A thread waiting on getDoneLatch is therefore
 * released even if the loader call throws.
 */
package unnamed;

import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.ModernAsyncTask;

import java.util.concurrent.CountDownLatch;

/**
 * Task that runs the load of an AsyncTaskLoader in the background.
 */
public final class LoaderAsyncTask extends ModernAsyncTask<Void, Void, Object> implements Runnable {
    final AsyncTaskLoader loader;
    Object result;
    /**
     * A count of 1 means the first callback to finish releases every waiter, and later countDown
     * calls have no effect.
     */
    private CountDownLatch doneLatch = new CountDownLatch(1);
    public boolean loaderRunning;

    public LoaderAsyncTask(AsyncTaskLoader loader) {
        this.loader = loader;
    }

    public static CountDownLatch getDoneLatch(LoaderAsyncTask task) {
        return task.doneLatch;
    }

    @Override protected Object a(Void... params) {
        result = loader.onLoadInBackground();
        return result;
    }

    @Override protected void a(Object data) {
        try {
            loader.b(this, data);
        } finally {
            doneLatch.countDown();
        }
    }

    /**
     * Uses the stored result field, because this callback gets no data argument.
     */
    @Override protected void a() {
        try {
            loader.a(this, result);
        } finally {
            doneLatch.countDown();
        }
    }

    /**
     * loaderRunning is cleared before the call into the loader.
     */
    public void run() {
        loaderRunning = false;
        loader.a();
    }
}
