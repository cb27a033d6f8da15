/*
 * Holds the text views and container of one game log row, together with the GameLogAdapter given
 * at construction. The view fields are public and stay null until something assigns them.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallador.besteleven.v2game.GameLogAdapter;

public class GameLogRowHolder
{
   public TextView timeView;
   public TextView nameView;
   public TextView resultView;
   public TextView scoreView;
   public TextView detailView;
   public RelativeLayout container;

   final GameLogAdapter adapter;

   public GameLogRowHolder(GameLogAdapter adapter) {
      this.adapter = adapter;
   }
}
