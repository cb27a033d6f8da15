/*
 * End-of-video callback: fades the flLayout container from 1 to 0 over 200 ms, then removes the
 * animation fragment through RemoveFragmentAfterFadeListener.
 */
package unnamed;

import android.widget.FrameLayout;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.AnimUtils;
import com.zallador.besteleven.v2game.CustomGameAnimListener;
import com.zallador.besteleven.v2game.SkillVideoFragment;

public class VideoFinishAnimListener implements CustomGameAnimListener {

   final SkillVideoFragment fragment;

   public VideoFinishAnimListener(SkillVideoFragment fragment) {
      this.fragment = fragment;
   }

   public void onFinishAnim() {
      // With no view, both the fade and the removal are skipped, since the layout lookup needs the
      // view.
      if (fragment.getView() != null) {
         AnimUtils.fadeSingleAnim((FrameLayout) SkillVideoFragment.findViewOf(fragment, R.id.flLayout), 1, 0, 200,
               new RemoveFragmentAfterFadeListener(this));
      }
   }
}
