/*
 * When the attached animator ends, asks the video fragment to run its text pop animation on the
 * given text view, so the pop follows directly after the preceding animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.zallador.besteleven.v2game.SkillVideoFragment;

public class TextShowListener extends AnimatorListenerAdapter {

   final SkillVideoFragment fragment;
   final TextView textView;

   public TextShowListener(SkillVideoFragment fragment, TextView textView) {
      this.fragment = fragment;
      this.textView = textView;
   }

   public void onAnimationEnd(Animator animation) {
      SkillVideoFragment.animateTextPopOf(fragment, textView);
   }
}
