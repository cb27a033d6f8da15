/*
 * After a row's animation ends, hides every child view in the row's GiftViewHolder and then starts
 * the row's collapse through GiftAdapter.invokeCollapse, passing on the listener it was given.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.newbox.GiftAdapter;

public class GiftHideViewsAnimationListener implements Animation.AnimationListener {

   final GiftAdapter adapter;
   final View view;
   final Animation.AnimationListener listener;

   public GiftHideViewsAnimationListener(GiftAdapter adapter, View view, Animation.AnimationListener listener){

      this.adapter = adapter;
      this.view = view;
      this.listener = listener;
   }

   @Override
   public void onAnimationStart(Animation animation) {

   }

   @Override
   public void onAnimationEnd(Animation animation) {

      // The row view's tag must be a GiftViewHolder, or this cast fails.
      GiftViewHolder holder = (GiftViewHolder) view.getTag();
      holder.actionButton.setVisibility(View.INVISIBLE);
      holder.progressBar.setVisibility(View.INVISIBLE);

      // INVISIBLE, unlike GONE, keeps the children's layout space, so the row keeps its height
      // until the collapse step.
      holder.image.setVisibility(View.INVISIBLE);
      holder.nameText.setVisibility(View.INVISIBLE);
      holder.teamText.setVisibility(View.INVISIBLE);
      holder.timeText.setVisibility(View.INVISIBLE);

      holder.container.setVisibility(View.INVISIBLE);

      GiftAdapter.invokeCollapse(adapter, view, listener);

   }

   @Override
   public void onAnimationRepeat(Animation animation) {

   }
}
