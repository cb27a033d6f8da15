/*
 * Chain finish listener with an empty onFinish, for chains that need no follow-up once their last
 * action completes.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermEmptyFinishListener implements ActionChain.OnFinishListener {

    final LongTermLoginBonusActivity activity;

    public LongTermEmptyFinishListener(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void onFinish(ActionChain chain) { }
}
