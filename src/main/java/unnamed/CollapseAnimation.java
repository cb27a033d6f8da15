/*
 * Animates a view's height shrinking from a given start height to zero, and on the final frame
 * sets the view to GONE instead of resizing it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.zallador.besteleven.newbox.GiftAdapter;

public class CollapseAnimation extends Animation {

   final GiftAdapter adapter;
   final View view;
   final int height;

   public CollapseAnimation(GiftAdapter adapter, View view, int height)
   {
      this.adapter = adapter;
      this.view = view;
      this.height = height;
   }
   @Override
   protected void applyTransformation(float interpolatedTime, Transformation t) {

      if(interpolatedTime == 1){
         view.setVisibility(View.GONE);
      }
      else{
         // Height shrinks linearly: a start height of 200 at time 0.25 gives 200 - 50 = 150, and
         // requestLayout makes the new height take effect.
         view.getLayoutParams().height = height - (int)(height*interpolatedTime);
         view.requestLayout();
      }

   }
   @Override
   public boolean willChangeBounds() {
      return true;
   }
}
