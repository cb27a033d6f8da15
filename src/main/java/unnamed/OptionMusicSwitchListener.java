/*
 * Reacts to the music switch. The choice is saved to preferences first. Turning music on then
 * starts the information background track, and turning it off asks MusicManager to finish playback
 * for this activity.
 */
package unnamed;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.view.MaskedSwitchView;

public class OptionMusicSwitchListener implements MaskedSwitchView.OnSwitchListener {

    final OptionActivity activity;

    public OptionMusicSwitchListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(MaskedSwitchView view, boolean isChecked) {
        BestElevenApp.getPreferences().setIsPlayMusic(isChecked);
        if (isChecked) {
            MusicManager.start(activity, "sound/mp3/18_bgm_information.mp3",
                    true, true, true);
        } else {
            MusicManager.checkFinish(activity);
        }
    }
}
