/*
 * Caches the child views of one gift row; the animation listeners read it back from the row view's
 * tag.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallador.besteleven.newbox.GiftAdapter;

public class GiftViewHolder {

   public ImageView image;
   public TextView teamText;
   public TextView nameText;
   public TextView timeText;
   public Button actionButton;
   public ProgressBar progressBar;

   public View container;

   /**
    * Set by GiftRemoveAnimationListener once the row's gift has been taken out of the list.
    */
   public boolean removed;

   final GiftAdapter adapter;

   public GiftViewHolder(GiftAdapter adapter){

      this.adapter = adapter;
   }

}
