/*
 * Holds the fetched login bonus data in a lazily created singleton and tracks how far the user has
 * got through the bonus screens. The screen order is long term, bonus list, comeback, then
 * continuous. startNextActivity opens the first one that is enabled and ranks above the stored
 * progress. setup stores new data and resets progress to PROGRESS_INIT. Each screen calls
 * setProgress with its own stage before asking for the next, so finished screens are skipped.
 */
package com.zallador.besteleven.loginbonus;

import android.app.Activity;
import android.content.Intent;

import com.zallador.besteleven.api.model.AppDataLoginBonusHome;
import com.zallador.besteleven.api.model.LoginBonusHome;

public class UserLoginBonus {

    public static final int PROGRESS_INIT = 0;

    public static final int PROGRESS_LONG_TERM = 1;

    public static final int PROGRESS_LOGIN_BONUS_LIST = 2;

    public static final int PROGRESS_COMEBACK = 3;

    public static final int PROGRESS_CONTINUOUS = 4;

    private static UserLoginBonus instance = null;

    private LoginBonusHome loginBonus = null;

    /**
     * Stages rank by value: a screen is shown only while progress is below its constant.
     */
    private int progress = PROGRESS_INIT;

    public LoginBonusHome getLoginBonus() {
        return loginBonus;
    }

    public static UserLoginBonus getInstance() {
        if (instance == null) {
            instance = new UserLoginBonus();
        }
        return instance;
    }

    private UserLoginBonus() {
    }

    public void setup(LoginBonusHome loginBonus) {
        this.loginBonus = loginBonus;
        progress = PROGRESS_INIT;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returns false when there is no data, or when no remaining screen applies. Example: with
     * progress at PROGRESS_LONG_TERM, an empty bonus list and comeback enabled, the comeback
     * screen opens. Progress is not changed here.
     */
    public boolean startNextActivity(Activity activity) {
        if (loginBonus == null) {
            return false;
        }
        AppDataLoginBonusHome home = loginBonus.getAppData();
        if (home == null) {
            return false;
        }

        boolean open = false;

        if (home.isDisplayLongTerm() && progress < PROGRESS_LONG_TERM) {
            activity.startActivity(new Intent(activity, LongTermLoginBonusActivity.class));
            open = true;
        } else if (home.getLoginBonus() != null && home.getLoginBonus().getLoginBonusList() != null
                && !home.getLoginBonus().getLoginBonusList().isEmpty()
                && progress < PROGRESS_LOGIN_BONUS_LIST) {
            activity.startActivity(new Intent(activity, LoginBonusActivity.class));
            open = true;
        } else if (home.isDisplayComeback() && progress < PROGRESS_COMEBACK) {
            activity.startActivity(new Intent(activity, ComebackBonusActivity.class));
            open = true;
        } else if (home.isDisplayContinuous() && progress < PROGRESS_CONTINUOUS) {
            activity.startActivity(new Intent(activity, ContinuousLoginBonusActivity.class));
            open = true;
        }

        return open;
    }
}
