/*
 * Task that removes a dropped player view from the trade scout activity, reaching the activity
 * through its parent listener and passing false, unlike the touch removal.
 */
package unnamed;

import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;
import com.zallador.besteleven.view.PlayerLayout;

class TradeScoutDropRunnable implements Runnable {

    final TradeScoutDropPostListener parent;
    final PlayerLayout layout;

    TradeScoutDropRunnable(TradeScoutDropPostListener parent, PlayerLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }
    
    @Override
    public void run() {
        TradeScoutPlayerSelectActivity.removePlayerView(parent.activity, layout, false);
    }
    
}
