/*
 * Reveals the match MVP on the result fragment. It fills the MVP text view with the name and picks
 * its background from the home/away and ownership flags. It then starts activity animations chosen
 * by target and fades in the text, the holder and the image; the image's end runs
 * MvpAnimationFinishListener.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.v2game.FragmentResult;
import com.zallador.besteleven.v2game.GameResultActivity;

class MvpAnimationRunnable implements Runnable
{
   final SpriteRunOnUiFinish owner;

   MvpAnimationRunnable(SpriteRunOnUiFinish owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The fragment must still have its view, because getView() returns null otherwise and both
      // lookups would throw.
      TextView tv = ((TextView) owner.fragment.getView().findViewById(R.id.fg_result_mvp_text));
      RelativeLayout mvpLayout = ((RelativeLayout) owner.fragment.getView().findViewById(R.id.fg_result_mvp_holder));
      tv.setText(FragmentResult.getGameResult2(owner.fragment).getAppData().getGameResultDetail().getMvpName());

      // When the side is shown and the user is away, an MVP that is mine gets 2130837755 and any
      // other gets 2130839201; in every other case the mapping is swapped.
      if (!FragmentResult.getGameResult2(owner.fragment).getAppData().isHiddenHomeOrAway() && !FragmentResult.getGameResult2(owner.fragment).getAppData().isHome()) {
         if (!FragmentResult.getGameResult2(owner.fragment).getAppData().getGameResultDetail().isMvpMine()) {
            tv.setBackgroundResource(2130839201);
         } else {
            tv.setBackgroundResource(2130837755);
         }
      } else if (!FragmentResult.getGameResult2(owner.fragment).getAppData().getGameResultDetail().isMvpMine()) {
         tv.setBackgroundResource(2130837755);
      } else {
         tv.setBackgroundResource(2130839201);
      }

      // This runs after the branch above and, for an MVP that is not mine, keeps the away colour
      // when the side is shown and the user is away.
      if (!FragmentResult.getGameResult2(owner.fragment).getAppData().getGameResultDetail().isMvpMine() && (FragmentResult.getGameResult2(owner.fragment).getAppData().isHiddenHomeOrAway() || FragmentResult.getGameResult2(owner.fragment).getAppData().isHome())) {
         tv.setBackgroundResource(2130837755);
      }

      owner.fragment.setGraphAnimate(owner.animationClass);
      // Targets 3 and 5 animate the area-match text, targets 1, 6 and 8 the tactics near the
      // player, and any other value neither.
      if (owner.target == 3 || owner.target == 5) {
         ((GameResultActivity) owner.fragment.getActivity()).animateTextViewAreaMatch();
      } else if (owner.target == 1 || owner.target == 6 || owner.target == 8) {
         ((GameResultActivity) owner.fragment.getActivity()).animateTacticsNearPlayer();
      }
      // The holder fades in only for the user's own game, the same condition under which
      // MvpAnimationFinishListener later makes it visible.
      if (FragmentResult.isMyGame(owner.fragment)) {
         owner.animationClass.alphaAnimation(mvpLayout, 0.0f, 1.0f, 500, null);
      }
      owner.animationClass.alphaAnimation(tv, 0.0f, 1.0f, 500, null);
      // All three fades start together with 500, so the image's end callback comes at about the
      // time the text and holder finish.
      owner.animationClass.translateAndAlpha(owner.image, 500, 0.0f, 0.0f, -0.2f, 0.0f, 0.0f, 1.0f, new MvpAnimationFinishListener(this, tv, mvpLayout), false);
   }
}
