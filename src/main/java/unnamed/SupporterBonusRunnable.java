/*
 * Prepares the supporter bonus video from the fragment's file name. It then creates, stores and
 * executes a SupporterBonusLoadTask.
 */
package unnamed;

import com.zallador.besteleven.v2game.SupporterBonusVideoFragment;

public class SupporterBonusRunnable implements Runnable {

    final SupporterBonusVideoFragment fragment;

    public SupporterBonusRunnable(SupporterBonusVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SupporterBonusVideoFragment.prepareVideoOf(fragment, SupporterBonusVideoFragment.getVideoFileName(fragment));

        // Loading bitmaps async.
        SupporterBonusVideoFragment.setVideoTask(fragment, new SupporterBonusLoadTask(fragment));
        // A new task is created and stored on each run, because an AsyncTask instance can be
        // executed only once.
        SupporterBonusVideoFragment.getVideoTask(fragment).execute();
    }

}
