/*
 * Prepares the movie at the current frame index, then creates a new SkillVideoBitmapTask, stores
 * it in the fragment and executes it.
 */
package unnamed;

import com.zallador.besteleven.v2game.SkillVideoFragment;

public class VideoFrameStartRunnable implements Runnable {

   final SkillVideoFragment fragment;

   public VideoFrameStartRunnable(SkillVideoFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      SkillVideoFragment.prepareMovieOf(fragment, SkillVideoFragment.getMovieFiles(fragment)[SkillVideoFragment.getFrameIndex(fragment)]);
      // The task is stored first and read back through getVideoTask to execute it, so the fragment
      // keeps a reference to the running task.
      SkillVideoFragment.setVideoTask(fragment, new SkillVideoBitmapTask(fragment));
      SkillVideoFragment.getVideoTask(fragment).execute();
   }
}
