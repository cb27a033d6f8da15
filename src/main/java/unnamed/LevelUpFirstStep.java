/*
 * Posted by LevelUpStartTask 490 ms after the first video starts; it starts the card animation.
 */
package unnamed;

import com.zallador.besteleven.team.managament.levelup.LevelUpActivity;

class LevelUpFirstStep implements Runnable {
    final LevelUpStartTask parent;

    LevelUpFirstStep(LevelUpStartTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        LevelUpActivity.invokeStartCardAnimation(parent.activity);
    }
}
