/*
 * Runnable posted 100 ms after LongTermFirstActionStep starts its spinner; it calls
 * showBouncingFor on that step's activity.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

class LongTermFirstActionDelayRunnable implements Runnable {

    final LongTermFirstActionStep owner;

    LongTermFirstActionDelayRunnable (LongTermFirstActionStep owner) {this.owner = owner;}

    @Override
    public void run() {
        LongTermLoginBonusActivity.showBouncingFor(owner.activity);
    }
}
