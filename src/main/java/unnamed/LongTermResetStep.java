/*
 * Chain step that starts the drawable animation and the translation, then shows panel O with the
 * running chain.
 */
package unnamed;

import com.zallador.besteleven.loginbonus.LongTermLoginBonusActivity;
import com.zallador.besteleven.utils.ActionChain;

public class LongTermResetStep implements ActionChain.Action {

    final LongTermLoginBonusActivity activity;

    public LongTermResetStep(LongTermLoginBonusActivity activity) { this.activity = activity; }

    @Override
    public void run(ActionChain actionChain) {
        // These two animations start without the chain; only showPanelOFor ends the step.
        LongTermLoginBonusActivity.startDrawableAnimationFor(activity);
        LongTermLoginBonusActivity.startTranslateFor(activity);
        // This call comes last, so the drawable animation and the translation are already started
        // before anything it triggers can move the chain on.
        LongTermLoginBonusActivity.showPanelOFor(activity, actionChain);
    }
}
