/*
 * Runs when the championship images finish downloading: it closes the loading dialog, opens
 * AreaGameStartGameActivity for a result with the fetched target, then fires the client's optional
 * go-to-championship callback.
 */
package unnamed;

import com.zallador.besteleven.api.model.ChampionshipTarget;
import com.zallador.besteleven.areacup.AreaGameStartGameActivity;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.resource.manager.ResourceManager;

class ChampionshipImagesFinishListener implements ResourceManager.FinishAll {

    final ChampionshipLoadListener parent;
    final LoadingDialog dialog;
    final ChampionshipTarget target;

    ChampionshipImagesFinishListener(ChampionshipLoadListener parent,LoadingDialog dialog,ChampionshipTarget target){
        this.parent = parent;
        this.dialog = dialog;
        this.target = target;
    }


    @Override
    public void onFinish(boolean success) {
        // The success flag is not read, so the same steps run after failed downloads.
        dialog.dismiss();
        // The client's activity must be an EventWebViewActivity for this cast to hold.
        AreaGameStartGameActivity.startActivityWithResult((EventWebViewActivity)parent.client.activity,parent.requestCode , target, true);
        if(parent.client.goToChampionshipListener != null){
            parent.client.goToChampionshipListener.onGoToActivity();
        }
    }
}
