/*
 * Saves the sound switch state to the app preferences and does nothing else. Unlike the music
 * switch, it starts or stops no playback here.
 */
package unnamed;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.option.OptionActivity;
import com.zallador.besteleven.view.MaskedSwitchView;

public class OptionSoundSwitchListener implements MaskedSwitchView.OnSwitchListener {

    final OptionActivity activity;

    public OptionSoundSwitchListener(final OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(MaskedSwitchView view, boolean isChecked) {
        BestElevenApp.getPreferences().setIsPlaySound(isChecked);
    }
}
