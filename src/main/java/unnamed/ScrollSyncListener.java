package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.zallador.besteleven.v2game.GameLogDialog;
import com.zallador.besteleven.view.FBTScrollView;

/**
 * Scroll sync listener
 */
public class ScrollSyncListener implements FBTScrollView.OnScrollEventListener {
    /**
     * Keeps the header row aligned with the scroll position, whatever caused the scroll.
     */
    final GameLogDialog dialog; // dialog reference
    final View view; // header row view
    final RelativeLayout layout;// scroll layout

    /**
     * Constructor
     *
     * @param dialog game log dialog
     * @param view   header row view
     * @param layout scroll layout
     */
    public ScrollSyncListener(GameLogDialog dialog, View view, RelativeLayout layout) {
        this.dialog = dialog;
        this.view = view;
        this.layout = layout;
    }

    /**
     * Position primary table row.
     *
     * @param scrollY scroll y position
     */
    @Override
    public void onScroll(int scrollY) {
        // Called on every scroll change with the new y offset.
        GameLogDialog.positionRowOf(dialog, view, layout, scrollY);
    }
}
