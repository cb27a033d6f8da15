/*
 * On click, disables the action button, plays a sound and asks the result screen to run the scout
 * or show an alert, based on its can-execute check.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.scout.GachaResultActivity;
import com.zallador.besteleven.sound.SoundManager;

public class GachaResultExecuteClickListener implements View.OnClickListener {


    public GachaResultExecuteClickListener(GachaResultActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The button is re-enabled later by the API, alert-cancel or retry-close listeners.
        GachaResultActivity.getActionButton(parent).setEnabled(false);
        SoundManager.playSound(21, 1.0f);
        GachaResultActivity.startScoutOrAlert(parent, GachaResultActivity.isCanExecute(parent));
    }

    final GachaResultActivity parent;
}
