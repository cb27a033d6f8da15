/*
 * Handles the championship target API reply: it shows a loading dialog, collects the championship
 * background image if there is one, and hands the list to ResourceManager.downloadWithView.
 * ChampionshipImagesFinishListener then dismisses the dialog and opens the game screen, reaching
 * the client and request code stored here.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ChampionshipTarget;
import com.zallador.besteleven.api.model.Image;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.resource.manager.ResourceManager;
import com.zallador.besteleven.url.scheme.UrlClient;

import java.util.ArrayList;
import java.util.List;

public class ChampionshipLoadListener implements ApiListener {

    final UrlClient client;
    final int requestCode;

    public ChampionshipLoadListener(UrlClient client,int requestCode){
        this.client = client;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Object obj) {

        final LoadingDialog loadingDialog = new LoadingDialog(client.activity);
        loadingDialog.show();

        // The reply object must be a ChampionshipTarget; anything else throws ClassCastException.
        final ChampionshipTarget championshipTarget = (ChampionshipTarget) obj;
        List<Image> images = new ArrayList<>();
        if(championshipTarget.getAppDataChampionshipTargetUser().getChampsBg() != null){
            images.add(championshipTarget.getAppDataChampionshipTargetUser().getChampsBg());
        }

        ResourceManager.downloadWithView(images, client.activity, new ChampionshipImagesFinishListener(this, loadingDialog, championshipTarget));
    }

    @Override
    public void onError(String message) {

    }
}
