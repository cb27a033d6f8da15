/*
 * Tells the activity that sound setup finished by calling its onSoundInitFinished when the sound
 * manager reports that initialization is done.
 */
package unnamed;

import com.zallador.besteleven.close.top.scene.ServiceClosedActivity;
import com.zallador.besteleven.sound.SoundManager;

public class ServiceClosedSoundInitListener implements SoundManager.OnInitFinishListener {
    final ServiceClosedActivity activity;

    public ServiceClosedSoundInitListener(ServiceClosedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit() {
        ServiceClosedActivity.onSoundInitFinished(activity);
    }
}
