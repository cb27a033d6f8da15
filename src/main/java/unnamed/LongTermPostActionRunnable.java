/*
 * Runnable posted by LongTermPostActionStep; it calls showBouncingFor on that step's activity when
 * the handler's queue reaches it.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

class LongTermPostActionRunnable implements Runnable {

    final LongTermPostActionStep owner;

    LongTermPostActionRunnable(LongTermPostActionStep owner) { this.owner = owner; }

    @Override
    public void run() { LongTermLoginBonusActivity.showBouncingFor(owner.activity); }
}
