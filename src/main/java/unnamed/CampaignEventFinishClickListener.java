/*
 * On click, opens the event web view on the duty's result URL and title, then dismisses the dialog
 * and finishes its activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;

public class CampaignEventFinishClickListener implements View.OnClickListener {
    final CampaignDialog dialog;

    public CampaignEventFinishClickListener(CampaignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(CampaignDialog.getActivity(dialog), EventWebViewActivity.class);
        intent2.putExtra("url", CampaignDialog.getDuty(dialog).getResultUrl());
        intent2.putExtra("headerTitle", CampaignDialog.getDuty(dialog).getResultTitle());
        intent2.putExtra("goToHome", true);
        CampaignDialog.getActivity(dialog).startActivity(intent2);
        dialog.dismiss(1);
        // Finishing after startActivity removes the dialog's screen from the back stack, so Back
        // from the web view does not return to it.
        CampaignDialog.getActivity(dialog).finish();
    }
}
