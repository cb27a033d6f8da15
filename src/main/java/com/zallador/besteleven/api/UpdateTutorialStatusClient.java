/*
 * Posts tutorial progress to the server and expects a plain ApiResponse. The public constants are
 * fixed int values kept with the client; runClient itself uses none of them and posts whatever
 * body the caller built. The three constructors differ only in whether a listener and a loading
 * mode are set.
 */
package com.zallador.besteleven.api;

import android.app.Activity;

import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.api.parent.Client;
import com.zallador.besteleven.api.parent.Client$Loading;

public class UpdateTutorialStatusClient extends Client {

    /**
     * The status values below are listed out of numeric order, with 140 and 150 declared before
     * 10, so any ordering logic must compare the numbers and not rely on declaration order.
     */
    public static final int APP_TUTORIAL_STATUS_INITIAL = 0;
    public static final int APP_TUTORIAL_STATUS_CARD_MIX = 140;
    public static final int APP_TUTORIAL_STATUS_FORMATION_SAVE = 150;

    public static final int APP_TUTORIAL_STATUS_SIGNUP_COMPLETE = 10;
    public static final int APP_TUTORIAL_STATUS_START_HOME = 20;
    public static final int APP_TUTORIAL_STATUS_START_DUTY = 30;
    public static final int APP_TUTORIAL_STATUS_START_TRAINING_MATCH = 40;
    public static final int APP_TUTORIAL_STATUS_SCOUT = 60;
    public static final int APP_TUTORIAL_STATUS_SCOUT_EXECUTE = 70;
    public static final int APP_TUTORIAL_STATUS_HOME_AFTER_DUTY = 110;
    public static final int APP_TUTORIAL_STATUS_TEAM_EDIT_START = 120;
    public static final int APP_TUTORIAL_STATUS_MIX_CONFIRM = 130;

    /**
     * Category values overlap numerically with statuses (CATEGORY_HOME and STATUS_SIGNUP_COMPLETE
     * are both 10), so a bare int cannot tell which group it came from.
     */
    public static final int APP_TUTORIAL_CATEGORY_HOME = 10;
    public static final int APP_TUTORIAL_CATEGORY_HOME_SCREEN = 0;
    public static final int APP_TUTORIAL_CATEGORY_CUP_BATTLE = 9;
    public static final int APP_TUTORIAL_CATEGORY_TEAM_MANAGEMENT = 7;

    public static final int APP_TUTORIAL_STATUS_DUTY_DUTY_CLEAR = 100;
    public static final int APP_TUTORIAL_STATUS_DUTY_FORMATION_GET = 80;
    public static final int APP_TUTORIAL_STATUS_DUTY_TACTICS_CARD_GET = 90;
    public static final int APP_TUTORIAL_STATUS_DUTY_TEAM_EDIT_COMPLETE = 200;
    public static final int APP_TUTORIAL_STATUS_DUTY_APPEAR_PLAYER = 50;

    /**
     * The checkpoints 700, 702 and 901 fall between status values, and STATUS_TUTORIAL_COMPLETE at
     * 1000 is the largest value declared in the class.
     */
    public static final int APP_TUTORIAL_CHECKPOINT_CUP = 901;
    public static final int APP_TUTORIAL_STATUS_TUTORIAL_SCHEDULE = 300;
    public static final int APP_TUTORIAL_STATUS_TUTORIAL_FRIENDS = 400;
    public static final int APP_TUTORIAL_STATUS_TUTORIAL_INBOX = 500;
    public static final int APP_TUTORIAL_STATUS_TUTORIAL_DECK = 800;
    public static final int APP_TUTORIAL_STATUS_TUTORIAL_MISSION = 600;
    public static final int APP_TUTORIAL_CHECKPOINT_START_TEAM_MANAGEMENT = 700;
    public static final int APP_TUTORIAL_CHECKPOINT_END_TEAM_MANAGEMENT = 702;
    public static final int APP_TUTORIAL_STATUS_TUTORIAL_COMPLETE = 1000;

    private static String updateTutorialStatusUrl = "http://api.football.example/api/tutorial/UpdateTutorialStatus";

    /**
     * Registers no listener; only the endpoint is set.
     */
    public UpdateTutorialStatusClient(Activity activity) {
        super(activity);
        setUrl(updateTutorialStatusUrl);
    }

    public UpdateTutorialStatusClient(Activity activity, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(updateTutorialStatusUrl);
    }

    public UpdateTutorialStatusClient(Activity activity, Client$Loading loading, ApiListener listener) {
        super(activity);

        setApiListener(listener);
        setUrl(updateTutorialStatusUrl);
        setLoading(loading);
    }

    public void runClient(String requestBody) {
        // requestBody must already be the complete POST body; nothing is added to it or checked
        // here.
        runPostClient(requestBody, ApiResponse.class);
    }

}
