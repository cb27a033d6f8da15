/*
 * Click handler that closes the trade scout confirm dialog it was built for, whichever view was
 * tapped.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tradescout.TradeScoutConfirmDialog;

public class TradeScoutDismissListener implements View.OnClickListener {
    
    final TradeScoutConfirmDialog dialog;

    public TradeScoutDismissListener(TradeScoutConfirmDialog parent) {
        this.dialog = parent;
    }    

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    
}
