/*
 * Holds the widgets of one friend request row, including its approve and reject buttons, so they
 * are looked up once per row view. The constructor only stores the adapter, and every view starts
 * null.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallador.besteleven.newbox.FriendAdapter;

public class FriendRequestViewHolder {

   public ImageView image;
   public TextView teamNameText;
   public TextView nicknameText;
   public TextView levelText;
   public TextView leagueText;
   public TextView rankText;
   public TextView captainNameText;
   public TextView captainLevelText;
   public Button approveButton;
   public Button rejectButton;

   final FriendAdapter adapter;

   public FriendRequestViewHolder(FriendAdapter adapter){
      this.adapter = adapter;
   }
}
