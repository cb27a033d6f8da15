/*
 * On a successful drop, posts removal of the dropped player view to the activity's UI thread
 * through a TradeScoutDropRunnable, which runs at once if already on that thread and is queued
 * otherwise.
 */
package unnamed;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.CardDragListener.OnCardDragEventSuccessfulDropListener;
import com.zallador.besteleven.view.PlayerLayout;

public class TradeScoutDropPostListener
        implements OnCardDragEventSuccessfulDropListener {

    final TradeScoutPlayerSelectActivity activity;

    public TradeScoutDropPostListener(TradeScoutPlayerSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccessfulDrop(final PlayerLayout layout, final PlayerLayout originalLayout) {
        activity.runOnUiThread(new TradeScoutDropRunnable(this, layout));
    }
    
}
