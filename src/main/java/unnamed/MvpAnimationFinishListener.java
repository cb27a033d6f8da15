/*
 * Completes the MVP reveal started by MvpAnimationRunnable once the image animation ends. The
 * frame is emptied and the image and MVP text are shown. The MVP holder is shown only for the
 * user's own game, and the result bitmap is handed to the activity for recycling.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.v2game.AnimationClass;
import com.zallador.besteleven.v2game.FragmentResult;
import com.zallador.besteleven.v2game.GameResultActivity;

class MvpAnimationFinishListener implements AnimationClass.OnAnimationFinish
{
   final TextView mvpView;
   final RelativeLayout mvpLayout;

   MvpAnimationFinishListener(MvpAnimationRunnable owner, TextView mvpView, RelativeLayout mvpLayout) {
      this.owner = owner;
      this.mvpView = mvpView;
      this.mvpLayout = mvpLayout;
   }

   final MvpAnimationRunnable owner;

   @Override
   public void onFinish() {
      owner.owner.frame.removeAllViews();
      owner.owner.image.setVisibility(View.VISIBLE);
      mvpView.setVisibility(View.VISIBLE);
      if (FragmentResult.isMyGame(owner.owner.fragment)) {
         mvpLayout.setVisibility(View.VISIBLE);
      }
      ((GameResultActivity) owner.owner.fragment.getActivity()).recycleBitmap(owner.owner.bitmap);
   }
}
