/*
 * Closes the given campaign dialog when the view it is attached to is clicked, whichever view that
 * was.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.beginner.CampaignDialog;

public class CampaignDismissClickListener implements View.OnClickListener {
    final CampaignDialog dialog;

    public CampaignDismissClickListener(CampaignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
