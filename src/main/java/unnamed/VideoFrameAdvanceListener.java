/*
 * When the attached animation ends, moves on to the next movie: it advances the frame index,
 * prepares that movie file and starts playback, while scaling the layout vertically from 1.5 back
 * to 1 and fading it out over 200 ms.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.SkillVideoFragment;

public class VideoFrameAdvanceListener extends AnimatorListenerAdapter {

   final SkillVideoFragment fragment;

   public VideoFrameAdvanceListener(SkillVideoFragment fragment) {
      this.fragment = fragment;
   }

   public void onAnimationEnd(Animator animation) {
      // getView() is used without a null check, so this must run while the fragment's view exists.
      FrameLayout flLayout = (FrameLayout) fragment.getView().findViewById(2131560549);
      AnimUtils.scaleY(flLayout, 1.5f, 1f, 200, null);
      SkillVideoFragment.nextFrameIndex(fragment);
      // nextFrameIndex runs before the array lookup, so the file prepared is the one after the
      // previous index, and that index must stay within the array.
      SkillVideoFragment.prepareMovieOf(fragment, SkillVideoFragment.getMovieFiles(fragment)[SkillVideoFragment.getFrameIndex(fragment)]);
      SkillVideoFragment.startPlaybackOf(fragment, SkillVideoFragment.getMediaPlayer(fragment));
      AnimUtils.fadeSingleAnim(flLayout, 1, 0, 200, null);
   }
}
