/*
 * Runnable that calls MusicManager.pause() each time it runs.
 */
package unnamed;

import com.zallador.besteleven.sound.MusicManager;

public final class MusicPauseTask implements Runnable {

    @Override
    public void run() {
        MusicManager.pause();
    }

}
