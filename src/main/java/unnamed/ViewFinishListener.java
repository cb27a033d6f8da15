/*
 * A finish callback that tears down a drawable animation right away: it clears the view's
 * background and then stops the drawable, without notifying any other listener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.v2game.CustomAnimationDrawable;
import com.zallador.besteleven.v2game.CustomGameAnimListener;

public final class ViewFinishListener implements CustomGameAnimListener
{
   final View view;
   final CustomAnimationDrawable drawable;

   public ViewFinishListener(View view, CustomAnimationDrawable drawable) {
      this.view = view;
      this.drawable = drawable;
   }

   @Override
   public void onFinishAnim() {
      Utils.setBackgroundNull(view);
      drawable.stop();
   }
}
