/*
 * When the row's removal animation ends, takes the gift out of GiftAdapter's list, marks the row's
 * holder as removed and notifies the adapter.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.newbox.GiftAdapter;

public class GiftRemoveAnimationListener implements Animation.AnimationListener {

   final GiftAdapter adapter;
   final View view;
   final int position;
   private final Object gift;

   public GiftRemoveAnimationListener(GiftAdapter adapter, int position, View view){

      this.adapter = adapter;
      this.position = position;
      // The gift object is captured at construction, so removing it by object still takes the
      // right item if positions shift before the animation ends.
      this.gift = GiftAdapter.getGifts(adapter).get(position);
      this.view = view;
   }

   @Override
   public void onAnimationStart(Animation animation) {

   }

   @Override
   public void onAnimationEnd(Animation animation) {

      // The item captured at click time is removed, and this happens before the
      // adapter is told the data changed.
      GiftAdapter.getGifts(adapter).remove(gift);

      ((GiftViewHolder) view.getTag()).removed = true;

      adapter.notifyDataSetChanged();

   }

   @Override
   public void onAnimationRepeat(Animation animation) {

   }
}
