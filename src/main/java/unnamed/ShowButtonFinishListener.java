/*
 * Click handler bound to one LongTermLoginBonusActivity: every click goes straight to that
 * activity's finishWithSE, with no checks of its own.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

/**
 * A click on the attached view closes the activity through finishWithSE.
 */
public class ShowButtonFinishListener implements View.OnClickListener {
    final LongTermLoginBonusActivity activity;

    public ShowButtonFinishListener(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finishWithSE();
    }
}
