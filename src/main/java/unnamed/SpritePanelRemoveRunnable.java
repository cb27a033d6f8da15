/*
 * Removes the finished sprite panel from the activity's sprite container. It reads both the
 * activity and the panel from the listener that posted it.
 */
package unnamed;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

class SpritePanelRemoveRunnable implements Runnable {
    final SpritePanelFinishListener listener;

    SpritePanelRemoveRunnable(SpritePanelFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LevelUpActivity.getSpriteContainer(listener.activity).removeView(listener.array);
    }
}
