package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.zallador.besteleven.newbox.GiftAdapter;

public class GiftRemoveAnimationListener implements Animation.AnimationListener {

   final GiftAdapter adapter;
   final View view;
   final int position;

   public GiftRemoveAnimationListener(GiftAdapter adapter, int position, View view){

      this.adapter = adapter;
      this.position = position;
      this.view = view;
   }

   @Override
   public void onAnimationStart(Animation animation) {

   }

   @Override
   public void onAnimationEnd(Animation animation) {

      // The item is removed by the position captured at click time, and this happens before the
      // adapter is told the data changed.
      GiftAdapter.getGifts(adapter).remove(position);

      ((GiftViewHolder) view.getTag()).removed = true;

      adapter.notifyDataSetChanged();

   }

   @Override
   public void onAnimationRepeat(Animation animation) {

   }
}
