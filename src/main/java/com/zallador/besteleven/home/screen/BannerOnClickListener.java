/*
 * Handles banner clicks by routing on banner type to a target activity, passing the banner's event
 * id, its url or the cup battle. Subclasses supply the Context used to start activities. A click
 * is processed only while the static HomeFragment.mIsButtonClicked flag is false and more than one
 * second has passed since this instance's last handled click. Types 0 through 7 each map to one
 * destination; any other type starts nothing.
 */
package com.zallador.besteleven.home.screen;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.zallador.besteleven.api.model.Banner;
import com.zallador.besteleven.api.model.CupBattle;
import com.zallador.besteleven.areacup.AreaGameTopActivity;
import com.zallador.besteleven.cupbattle.CupAnimationPipeActivity;
import com.zallador.besteleven.cupteambattle.top.CupTeamBattleTopActivity;
import com.zallador.besteleven.direct.purchase.DirectPurchaseActivity;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.gacha.GachaActivity;
import com.zallador.besteleven.inspection.DutyClubMapActivity;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.utils.LogCS;

public abstract class BannerOnClickListener implements View.OnClickListener {
    // Instance fields --------------------------------------------------------
    private Banner banner;
    private boolean enabled = true;
    private CupBattle cupBattle;
    /**
     * Time of the last handled click in elapsedRealtime milliseconds; starting at 0 lets the first
     * click through.
     */
    private long lastClickTime = 0;
    
    // Abstract methods -------------------------------------------------------
    public abstract Context getContext();

    // Constructor ------------------------------------------------------------
    public BannerOnClickListener(Banner banner, CupBattle cupBattle) {
        this.banner = banner;
        this.cupBattle = cupBattle;
    }

    // Overridden methods -----------------------------------------------------
    @Override
    public void onClick(View v) {
        // The flag is static and shared with HomeFragment. This method sets it and never clears
        // it, so while it stays true, clicks on every banner listener are ignored.
        if(HomeFragment.mIsButtonClicked == false) {
            HomeFragment.mIsButtonClicked = true;
            // The flag is already set when this check runs. A click at 5000 ms after one handled
            // at 4500 ms returns here, with 500 < 1000, and the flag stays set.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return;
            }
            
            // Type mapping: 2 opens the duty club map, 1 the area game, 0 a web view with the url,
            // 3 the cup animation with the battle, 4 a cup-entry web view, 5 gacha, 6 team cup
            // battle, and 7 direct purchase.
            if(banner.getBannerType() == 2) {
                SoundManager.playSound(21, 1);
                getContext()
                        .startActivity(DutyClubMapActivity
                                                    .getIntentForEvent
                                                    (getContext(),
                                                     banner.getEventId()));
                LogCS.i("Banner", "DutyClubMapActivity");
            } else if(banner.getBannerType() == 1) {
                SoundManager.playSound(21, 1);
                getContext()
                    .startActivity(new Intent(getContext(),
                                              AreaGameTopActivity.class)
                                      .putExtra("eventId",
                                                              banner.getEventId()));
                LogCS.i("Banner", "AreaGameTopActivity");
            } else if(banner.getBannerType() == 0) {
                SoundManager.playSound(21, 1);
                getContext()
                    .startActivity(new Intent(getContext(),
                                              EventWebViewActivity.class)
                                     .putExtra("url", banner.getUrl()));
                LogCS.i("Banner", "EventWebViewActivity");
            } else if(banner.getBannerType() == 3) {
                SoundManager.playSound(21, 1);
                CupAnimationPipeActivity.start(getContext(), cupBattle,
                                               banner.getEventId());
                LogCS.i("Banner", "CupBattleActivity");
            } else if(banner.getBannerType() == 4) {
                SoundManager.playSound(21, 1);
                getContext()
                    .startActivity(new Intent(getContext(),
                                              EventWebViewActivity.class)
                                     .putExtra("url", banner.getUrl())
                                     .putExtra("isCupEntry", true)
                                     .putExtra("eventId", banner.getEventId()));
                LogCS.i("Banner", "CupEntry");
            } else if (banner.getBannerType() == 5) {
                SoundManager.playSound(21, 1);
                // Type 5 passes only a flag, with no event id or url.
                getContext().startActivity(new Intent(getContext(),
                                                      GachaActivity.class)
                        .putExtra("isIndividualExtra",
                                  true)
                );
                LogCS.i("Banner", "Individual");
            } else if (banner.getBannerType() == 6) {
                SoundManager.playSound(21, 1);
                getContext()
                        .startActivity(new Intent(getContext(),
                                                  CupTeamBattleTopActivity.class)
                                               .putExtra("EXTRA_EVENT_ID",
                                                         banner.getEventId()));
                LogCS.i("Banner", "CupTeamBattleTopActivity");
            } else if (banner.getBannerType() == 7) {
                // Type 7 is the only branch that plays no sound.
                getContext()
                        .startActivity(new Intent(getContext(),
                                                  DirectPurchaseActivity.class)
                                               .putExtra("EventId",
                                                         banner.getEventId()));
                LogCS.i("Banner", "CupTeamBattleTopActivity");
            }
            
            // The timestamp updates even when no branch matched, so an unknown type also starts
            // the one-second window.
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
