/*
 * Starts the special skill video at the current frame index. It then creates a
 * SpecialSkillBitmapTask and stores it in the fragment before running it, so the fragment holds
 * the running task.
 */
package unnamed;

import com.zallador.besteleven.v2game.SpecialSkillVideoFragment;

public class SpecialSkillStartRunnable implements Runnable {

    final SpecialSkillVideoFragment fragment;

    public SpecialSkillStartRunnable(SpecialSkillVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Starting the video
        SpecialSkillVideoFragment.invokePlayVideo(fragment, SpecialSkillVideoFragment.getMovieFiles(fragment)[SpecialSkillVideoFragment.getFrameIndex(fragment)]);

        // Now executing bitmap task async
        SpecialSkillVideoFragment.setPreloadTask(fragment, new SpecialSkillBitmapTask(fragment));

        // An AsyncTask instance can be executed only once, which is why each run stores and
        // executes a freshly created task.
        SpecialSkillVideoFragment.getPreloadTask(fragment).execute();
    }
}
