/*
 * On click, opens the event web view with the dialog's campaign attached as the BeginnerCampaign
 * extra, then dismisses the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;

public class CampaignEventStartClickListener implements View.OnClickListener {
    final CampaignDialog dialog;

    public CampaignEventStartClickListener(CampaignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(CampaignDialog.getActivity(dialog), EventWebViewActivity.class);
        intent.putExtra("BeginnerCampaign", CampaignDialog.getCampaign(dialog));
        CampaignDialog.getActivity(dialog).startActivity(intent);
        // Unlike the finish listener, the activity is not finished here, so Back from the web view
        // returns to it.
        dialog.dismiss(1);
    }
}
