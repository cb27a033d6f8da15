/*
 * Dialog button handler for trade scout player selection that first closes the dialog and then
 * finishes the activity behind it, so one tap leaves the screen.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.AppAlertDialog.ButtonListener;
import com.zallador.besteleven.tradescout.TradeScoutPlayerSelectActivity;

public class CloseActivityButtonListener
        implements ButtonListener {

    final TradeScoutPlayerSelectActivity activity;

    public CloseActivityButtonListener(TradeScoutPlayerSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onButtonClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        activity.finish();
    }

}
