/*
 * Posted by LevelUpStartTask 800 ms after the first video starts, which is 310 ms after
 * LevelUpFirstStep; it shows the enhance cards.
 */
package unnamed;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

class LevelUpSecondStep implements Runnable {
    final LevelUpStartTask parent;

    LevelUpSecondStep(LevelUpStartTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        LevelUpActivity.invokeShowEnhanceCards(parent.activity);
    }
}
