/*
 * Loads and lists the team bonuses for a deck whose id comes from the "DeckId" intent extra, with
 * 0 as the default. onCreate starts the load. loadBonus shows a loading dialog and runs
 * TeamBonusClient, handing the dialog to the load and retry listeners. The static helpers let
 * callers holding the activity read the deck id, store the loaded data and then call
 * populateViews.
 */
package com.zallador.besteleven.team.management;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.TeamBonusClient;
import com.zallador.besteleven.api.model.AppDataTeamBonus;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;
import com.zallador.besteleven.view.BaseButton;

import unnamed.TeamBonusDirectoryClickListener;
import unnamed.TeamBonusLoadListener;
import unnamed.TeamBonusRetryListener;

public class TeamBonusActivity extends HeaderActivity {

    private AppDataTeamBonus bonusData;
    private int deckId;

    /**
     * setBonusData must run before populateViewsFor, because populateViews reads the bonus list
     * without checking it.
     */
    public static int getDeckId(TeamBonusActivity activity) {
        return activity.deckId;
    }

    public static void setBonusData(TeamBonusActivity activity, AppDataTeamBonus bonusData) {
        activity.bonusData = bonusData;
    }

    public static void populateViewsFor(TeamBonusActivity activity) {
        activity.populateViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_bonus, 2131559404);
        setHeaderTitle(getString(R.string.label_team_bonus), false);
        deckId = getIntent().getIntExtra("DeckId", 0);


        loadBonus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume, so the team music resumes when the user returns to this screen.
        MusicManager.start(this, "sound/mp3/13_bgm_team.mp3", true, true, true);
    }

    private void populateViews() {

        // A non-empty list fills the ListView; an empty one reveals the "no bonus" text instead.
        if(bonusData.getBonusList().size() != 0) {
            ListView listView = (ListView) findViewById(R.id.activity_team_bonus_listview);
            listView.setAdapter(new TeamBonusAdapter(this, bonusData.getBonusList()));
        }
        else {
            TextView tv = (TextView) findViewById(R.id.activity_team_bonus_textview_nobonus);
            tv.setVisibility(View.VISIBLE);
        }

        BaseButton button = (BaseButton)findViewById(R.id.activity_team_bonus_button_viewallbonus);
        // The all-bonuses button is wired whether or not any bonuses exist.
        button.setOnClickListener(new TeamBonusDirectoryClickListener(this));
    }

    private void loadBonus() {
        LoadingDialogWithTips dialog = new LoadingDialogWithTips(this, 5);
        dialog.show();
        TeamBonusClient client = new TeamBonusClient(this, new TeamBonusLoadListener(this, dialog));
        client.setOnClientRetryListener(new TeamBonusRetryListener(this, dialog));
        // Whether the client reads local JSON is decided by the debug model's local API setting.
        client.setIsLocalJSONDebug(DebugLocalAPIModel.isLocalAPIEnabled());
        client.runClient(String.valueOf(deckId));
    }
}
