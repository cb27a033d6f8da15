/*
 * Shows a cup tournament as a column of team names, built from each GameInfoForTournament's team
 * list, beside a knockout bracket view drawn from the games list. Sizes are design values
 * multiplied by the Utils.getK scale factor, the same factor used to fit the layout to the
 * activity. The dialog cannot be cancelled and closes through the close button's listener, which
 * gets this dialog. onCreate loops over gameInfos without a null check, so the three-argument
 * constructor must be used.
 */
package com.zallador.besteleven.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.model.GameInfoForTournament;
import com.zallador.besteleven.api.model.Team;
import com.zallador.besteleven.application.BaseDialog;
import com.zallador.besteleven.cupbattle.CupTournamentActivity;
import com.zallador.besteleven.cupbattle.TournamentKnockOutPhaseView;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.SimpleAutoFitTextView;

import java.util.List;

import unnamed.TournamentDialogCloseListener;

public class TournamentDialog extends BaseDialog{

    private List<GameInfoForTournament> gameInfos;
    private List<CupTournamentActivity.GameForDialog> games;

    public TournamentDialog(Context mContext) {
        super(mContext, R.style.MyDialog);
        // mContext comes from BaseDialog and must be an Activity, because scaleToFit casts it.
        this.mContext = mContext;
    }

    public TournamentDialog(Context mContext,List<GameInfoForTournament> gameInfos,List<CupTournamentActivity.GameForDialog> games) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        this.gameInfos = gameInfos;
        this.games = games;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tournament_dialog,R.id.dialogMain);
        setCancelable(false);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.listView);
        LogCS.d("LOG", Utils.getK() + " - k");
        // Counts rows across all tournaments, not per tournament.
        int i=0;
        for(GameInfoForTournament item : gameInfos) {
            for (Team team : item.getTeamList()) {
                TextView tv = createTextView();
                // The view is added before its height is set, because a new view has no layout
                // params until it is added to a parent.
                linearLayout.addView(tv);
                // For scale factors strictly between 1 and 1.5, rows use Math.round except the
                // sixteenth row (i == 15), which uses ceil. Other factors use ceil for every row.
                // At k = 1.2, 26 × 1.2 = 31.2 rounds to 31 but ceils to 32.
                if(Utils.getK() > 1 && Utils.getK() < 1.5){
                    if(i == 15){
                        tv.getLayoutParams().height = (int) Math.ceil(26 * Utils.getK());
                    } else {
                        tv.getLayoutParams().height = Math.round(26 * Utils.getK());
                    }
                } else {
                    tv.getLayoutParams().height = (int) Math.ceil(26 * Utils.getK());
                }
                tv.setText(team.getTeamName());
                // The user's own team is shown in yellow, and all other names stay white.
                if(team.isMine()){
                    tv.setTextColor(Color.YELLOW);
                }

                i++;
            }
        }

        View closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new TournamentDialogCloseListener(this));

        TournamentKnockOutPhaseView knockOutPhaseView = new TournamentKnockOutPhaseView(mContext);
        knockOutPhaseView.setColorsForDraw(mContext.getResources().getColor(R.color.bracket_color), Color.GRAY);
        // At k = 1.5 the bracket gets a line width of 6, padding of 19.5, a first offset of 90 and
        // a margin of 30 pixels.
        knockOutPhaseView.setSizeOfLineForDraw(4 * Utils.getK());
        float padding = 13 * Utils.getK(); float firstOffset = 60 * Utils.getK();
        float margin = 20 * Utils.getK();
        knockOutPhaseView.setSizesForDraw(padding,firstOffset,margin);
        knockOutPhaseView.setGameForDialog(games);

        FrameLayout homeView = (FrameLayout) findViewById(R.id.knockOutPhaseContainer);

        homeView.addView(knockOutPhaseView);
    }

    private TextView createTextView(){
        SimpleAutoFitTextView tv = new SimpleAutoFitTextView(mContext);
        // The size is given in raw pixels, so the only scaling applied is the k factor. At k =
        // 1.5, 21 units becomes 31.5 pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, 21 * Utils.getK());
        tv.setTextColor(Color.WHITE);
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.FILL_VERTICAL);

        return tv;
    }

    @Override
    protected void setContentView(int layoutResId, int mainId) {
        super.setContentView(layoutResId);
        scaleToFit(mainId);
    }

    @Override
    protected void scaleToFit(int mainId) {
        Utils.getLayoutHelper().scaleToFit(findViewById(mainId), (Activity) mContext);
    }
}
