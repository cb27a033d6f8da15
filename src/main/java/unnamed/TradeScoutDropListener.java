/*
 * On a successful drop, adds the dropped player layout to the sell selection and plays sound 18
 * only when the layout carries data and the activity accepts it.
 */
package unnamed;

import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.CardDragListener.OnCardDragEventSuccessfulDropListener;
import com.zallador.besteleven.view.PlayerLayout;

public class TradeScoutDropListener implements OnCardDragEventSuccessfulDropListener {

    final TradeScoutPlayerSelectActivity activity;

    public TradeScoutDropListener(TradeScoutPlayerSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccessfulDrop(PlayerLayout layout, PlayerLayout originalLayout) {
        // The null check comes first, so addPlayerToSell is never called for a layout without
        // data.
        if (layout.getDataTag() != null &&
                activity.addPlayerToSell(layout, originalLayout)) {
            SoundManager.playSound(18, 1);
        }
    }
    
}
