/*
 * When the attached animation ends, resets and releases the fragment's media player, then either
 * plays the skill sound if the last movie is reached or shows the chain skill name.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zallador.besteleven.v2game.SkillVideoFragment;

public class VideoPlayerEndListener extends AnimatorListenerAdapter {

   final SkillVideoFragment fragment;

   public VideoPlayerEndListener(SkillVideoFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      // reset comes before release; once released, this MediaPlayer instance cannot be used again.
      SkillVideoFragment.getMediaPlayer(fragment).reset();
      SkillVideoFragment.getMediaPlayer(fragment).release();

      // With 3 movies, an index of 2 or more counts as the last movie; index 0 or 1 shows the
      // chain skill name.
      if (SkillVideoFragment.getFrameIndex(fragment) >= SkillVideoFragment.getMovieFiles(fragment).length - 1) {
         SkillVideoFragment.playSkillSoundOf(fragment);
      } else {
         SkillVideoFragment.showChainSkillNameOf(fragment);
      }
   }
}
