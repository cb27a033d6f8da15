package unnamed;

import com.zallador.besteleven.v2game.SkillVideoFragment;

/**
 * Runnable that only asks the video fragment to show its score numbers, so that display can be
 * posted or delayed.
 */
public class VideoPlaybackRunnable implements Runnable {

   final SkillVideoFragment fragment;

   public VideoPlaybackRunnable(SkillVideoFragment fragment) {
      this.fragment = fragment;
   }

   public void run() {
      SkillVideoFragment.showScoreNumbersOf(fragment);
   }
}
