package unnamed;

import android.view.View;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;

/**
 * A click on the attached view closes the activity through finishWithSE.
 */
public class OnClickFinishListener2 implements View.OnClickListener {
    final LongTermLoginBonusActivity activity;

    public OnClickFinishListener2(LongTermLoginBonusActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finishWithSE();
    }
}
