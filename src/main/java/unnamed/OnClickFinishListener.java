/*
 * Click handler that closes the login-bonus activity through its finish-with-sound method.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

public class OnClickFinishListener implements View.OnClickListener {
    final LongTermLoginBonusActivity activity;

    public OnClickFinishListener(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.finishWithSE();
    }
}
