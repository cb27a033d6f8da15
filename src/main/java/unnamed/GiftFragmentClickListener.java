/*
 * Forwards a click to GiftFragment.requestGifts for the stored fragment, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.newbox.GiftFragment;

public class GiftFragmentClickListener implements View.OnClickListener {

   final GiftFragment fragment;

   public GiftFragmentClickListener(GiftFragment fragment){

      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {

      GiftFragment.requestGifts(fragment);

   }


}
