/*
 * Posted runnable that starts the login-bonus activity's first action chain.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class StartAnimRunnable implements Runnable{
    final LongTermLoginBonusActivity activity;

    public StartAnimRunnable(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        LongTermLoginBonusActivity.getFirstChain(this.activity).start();
    }
}
