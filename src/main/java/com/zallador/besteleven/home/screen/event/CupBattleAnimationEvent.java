/*
 * Home event that launches the cup animation screen for a cup battle that needs animation type 2.
 * It then finishes at once and asks for a reload.
 */
package com.zallador.besteleven.home.screen.event;

import android.app.Activity;
import android.app.Dialog;

import com.zallador.besteleven.api.model.AppDataHome;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;

public class CupBattleAnimationEvent extends HomeEvent {

    public CupBattleAnimationEvent(Activity activity, Dialog loadingDialog, AppDataHome appDataHome) {
        super(activity, loadingDialog, appDataHome);
    }

    @Override
    public boolean canStart() {
        CupBattle cupBattle = getAppDataHome().getCupBattle();
        // The event is skipped when the cup battle is null, needs no animation, or has any other
        // animation type.
        return cupBattle != null && cupBattle.isNeedAnimation() && cupBattle.getAnimationType() == 2;
    }

    @Override
    public void start() {
        CupAnimationPipeActivity.start(getActivity(), getAppDataHome().getCupBattle(), getAppDataHome().getCupBattle().getEventId());
        // finish follows the launch immediately, so the sequence does not wait for the animation
        // screen to close.
        finish(true);
    }

}
