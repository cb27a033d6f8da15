/*
 * Finishes the captain card load once its image settles. Success and failure both dismiss the
 * loading dialog and advance step 4, so a failed image does not stop the tutorial.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.tutorial.TutorialStep4Fragment;
import com.zallador.besteleven.utils.ImageLoader;

class TutorialStep4ImageLoadingListener implements ImageLoader.ImageLoadingListener {

    final TutorialStep4CaptainCardListener parent;

    TutorialStep4ImageLoadingListener(TutorialStep4CaptainCardListener p){
        parent = p;
    }

    @Override
    public void onLoadingFinished(View v) {
        parent.dialog.dismiss();
        TutorialStep4Fragment.updateState(parent.fragment, TutorialStep4Fragment.getState(parent.fragment).next());

    }

    @Override
    public void onLoadingFailed(View v) {
        parent.dialog.dismiss();
        TutorialStep4Fragment.updateState(parent.fragment, TutorialStep4Fragment.getState(parent.fragment).next());

    }
}
