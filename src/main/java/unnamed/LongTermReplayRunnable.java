package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

class LongTermReplayRunnable implements Runnable {

    final LongTermPlayFinishListener owner;

    LongTermReplayRunnable(LongTermPlayFinishListener owner) { this.owner = owner; }

    @Override
    public void run() {
        // Starts the finish chain from its beginning on the handler's thread.
        LongTermLoginBonusActivity.getFinishChain(owner.activity).start();
    }
}
