/*
 * Starts the dialog's description text animation with the campaign's popup message once an image
 * load ends.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.beginner.CampaignDialog;
import com.zallador.besteleven.utils.ImageLoader;

public class CampaignImageLoadingListener implements ImageLoader.ImageLoadingListener {
    final CampaignDialog dialog;

    public CampaignImageLoadingListener(CampaignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingFinished(View view) {
        CampaignDialog.getDescriptionView(dialog).animateText(CampaignDialog.getCampaign(dialog).getPopupMessage());
    }

    @Override
    public void onLoadingFailed(View view) {
        // Failure takes the same path as success, so the message still appears when the image
        // cannot load.
        CampaignDialog.getDescriptionView(dialog).animateText(CampaignDialog.getCampaign(dialog).getPopupMessage());
    }
}
