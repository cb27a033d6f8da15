/*
 * Toggles a card's place in the sell selection when its grid cell is tapped: a selected card is
 * unselected, otherwise the activity is asked to add it, and sound 21 plays only when one of these
 * changes happens.
 */
package unnamed;

import com.zallador.besteleven.api.tradescout.model.UserCard;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.PlayerGridFragment$OnClickPlayerListener;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.PlayerLayout;

public class TradeScoutPlayerClickListener
        implements PlayerGridFragment$OnClickPlayerListener {

    final TradeScoutPlayerSelectActivity activity;

    public TradeScoutPlayerClickListener(TradeScoutPlayerSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClickPlayer(PlayerLayout playerLayout, UserCard player) {
        if (TradeScoutPlayerSelectActivity.isSelected(activity, player)) {
            TradeScoutPlayerSelectActivity.unselectCard(activity, player);
            SoundManager.playSound(21, 1);
        } else if (activity.addPlayerToSell(playerLayout, null)) {
            SoundManager.playSound(21, 1);
        }
    }

}
