/*
 * Container for one match request row's public view fields, including the approve and reject
 * buttons. The adapter fills and reads them.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.newbox.MatchAdapter;

public class MatchViewHolder {

   public ImageView image;
   public TextView teamName;
   public TextView nickName;
   public TextView level;
   public TextView league;
   public TextView rank;
   public TextView captainName;
   public TextView captainLevel;
   public Button approveButton;
   public Button rejectButton;

   /**
    * The adapter that built this holder, fixed at construction.
    */
   final MatchAdapter adapter;

   public MatchViewHolder(MatchAdapter adapter){
      this.adapter = adapter;
   }
}
