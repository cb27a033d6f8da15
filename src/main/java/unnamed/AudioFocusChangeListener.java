/*
 * Reacts to system audio-focus changes for SoundManager. Only AUDIOFOCUS_LOSS has an effect: it
 * abandons focus through SoundManager's AudioManager, passing SoundManager.audioFocusListener.
 * Gain, transient loss and duckable loss are left as they are, and any other value falls through
 * the switch.
 */
package unnamed;

import android.media.AudioManager;

import com.zallador.besteleven.sound.SoundManager;

public final class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // only a permanent loss gives up the audio focus
                SoundManager.getAudioManager().abandonAudioFocus(SoundManager.audioFocusListener);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:

                break;
        }

    }
}
