/*
 * Forwards a tap on a trade scout grid cell to the fragment's player click listener, passing the
 * cell and its card; nothing happens while no listener is set.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.tradescout.PlayerGridFragment;
import com.zallador.besteleven.view.PlayerLayout;

public class PlayerClickListener implements View.OnClickListener {

    final PlayerGridFragment fragment;

    public PlayerClickListener(PlayerGridFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onClick(View v) {
        if (PlayerGridFragment.getOnClickPlayerListener(fragment) != null) {
            // The casts assume the view is a PlayerLayout whose data tag holds a UserCard,
            // otherwise ClassCastException.
            PlayerLayout pl = (PlayerLayout) v;
            UserCard card = (UserCard) pl.getDataTag();
            PlayerGridFragment.getOnClickPlayerListener(fragment).onClickPlayer(pl, card);
        }
    }
    
}
