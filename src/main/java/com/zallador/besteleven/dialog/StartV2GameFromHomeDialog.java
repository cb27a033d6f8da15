/*
 * Shows a start screen that cannot be cancelled for a game described by a GameResultPreview,
 * scaled to fit the owner activity. The start button's click listener gets this dialog and can
 * read the game model, start time and game point through the static accessors. While it is
 * created, the dialog also records the first friendly match in the app preferences when the game
 * name contains a fixed text.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameResultPreview;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.Utils;

import unnamed.StartV2GameClickListener;

public class StartV2GameFromHomeDialog extends BaseDialog {

    private GameResultPreview gameModel;
    private long startTime;

    /**
     * Stays zero until setGamePoint is called.
     */
    private int gamePoint;

    public static GameResultPreview getGameModel(
            StartV2GameFromHomeDialog startV2GameDialog) {
        return startV2GameDialog.gameModel;
    }

    public static long getStartTime(StartV2GameFromHomeDialog startV2GameDialog) {
        return startV2GameDialog.startTime;
    }

    public static int getGamePoint(StartV2GameFromHomeDialog backGroundEventDialog) {
        return backGroundEventDialog.gamePoint;
    }

    public StartV2GameFromHomeDialog(Context context, GameResultPreview gameModel, long startTime){
        super(context, R.style.MyDialog);
        this.gameModel = gameModel;
        this.startTime = startTime;
        // scaleToFit uses getOwnerActivity, so the owner is set here. The context must be an
        // Activity or the cast throws.
        setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.start_v2_game,R.id.dialogMain);
        // The back key and touches outside the dialog do not close it.
        setCancelable(false);
        Button btnReady = (Button) findViewById(R.id.btnStart);
        btnReady.setOnClickListener(new StartV2GameClickListener(this));
        // This runs on every creation, so the preference check happens each time the dialog is
        // built.
        checkFirstFriendlyMatch(gameModel);
    }

    public void setGamePoint(int gamePoint){
        this.gamePoint = gamePoint;
    }

    public void setGameModel(GameResultPreview gameModel){
        this.gameModel = gameModel;
    }

    @Override
    protected void setContentView(int layoutResId, int mainId) {
        super.setContentView(layoutResId);
        scaleToFit(mainId);
    }

    @Override
    protected void scaleToFit(int mainId) {
        Utils.getLayoutHelper().scaleToFit(findViewById(mainId), getOwnerActivity());
    }

    private void checkFirstFriendlyMatch(GameResultPreview gameModel){
        // startFirstTimeFriendlyMatch runs only when the name matches and isFirstTimeFriendlyMatch
        // still returns true.
        if(gameModel.getAppData().getGameInfo().getGameName().contains("\u89aa\u5584\u8a66\u5408") && BestElevenApp.getPreferences().isFirstTimeFriendlyMatch()){
            BestElevenApp.getPreferences().startFirstTimeFriendlyMatch();
        }
    }
}
