/*
 * When the attached animation ends, posts a NextVideoRunnable to the fragment's handler with a 10
 * ms delay, so the next step runs on a later message-loop pass rather than inside the end
 * callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.zallador.besteleven.v2game.SkillVideoFragment;

public class VideoLayoutDelayListener extends AnimatorListenerAdapter {

   final SkillVideoFragment fragment;
   final FrameLayout layout;

   public VideoLayoutDelayListener(SkillVideoFragment fragment, FrameLayout layout) {
      this.fragment = fragment;
      this.layout = layout;
   }

   public void onAnimationEnd(Animator animation) {
      SkillVideoFragment.getHandler(fragment).postDelayed(new NextVideoRunnable(this), 10);
   }
}
