/*
 * Loads the team bonus directory for one deck and lists it. onCreate reads the deck id from the
 * intent and starts a client request behind a loading dialog; the load and retry listeners receive
 * both this activity and that dialog. The static setBonusDirectory and refreshBonusList hooks let
 * outside code store the result and rebuild the list. populateBonusList reads bonusDirectory, so
 * the directory must be stored before the list is refreshed.
 */
package com.zallador.besteleven.team.management;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.TeamBonusDirectoryClient;
import com.zallador.besteleven.api.model.AppDataTeamBonusDirectory;
import com.zallador.besteleven.application.HeaderActivity;
import com.zallador.besteleven.debug.localapi.Model.DebugLocalAPIModel;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.sound.MusicManager;

import unnamed.TeamBonusDirectoryLoadListener;
import unnamed.TeamBonusDirectoryRetryListener;

public class TeamBonusDirectoryActivity extends HeaderActivity
{
    private AppDataTeamBonusDirectory bonusDirectory;

    /**
     * Writes the private field from outside the class and returns the same directory, so a caller
     * can store it and use it in one expression.
     */
    public static AppDataTeamBonusDirectory setBonusDirectory(
            TeamBonusDirectoryActivity activity, AppDataTeamBonusDirectory bonusDirectory ) {
        activity.bonusDirectory = bonusDirectory;
        return bonusDirectory;
    }

    public static void refreshBonusList( TeamBonusDirectoryActivity activity ) {
        activity.populateBonusList();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_team_bonus_directory, 2131559406 );

        setHeaderTitle( getString( R.string.templateHeader_BonusTeamListTitle ), false );

        Intent intent = getIntent();
        // If the DeckId extra is missing, the id defaults to 0 and the client receives the string
        // "0".
        int deckId = intent.getIntExtra( "DeckId", 0 );

        loadBonusDirectory( deckId );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The music call runs on every resume, not only at creation, so it repeats each time the
        // screen returns to the foreground.
        MusicManager.start( this, "sound/mp3/13_bgm_team.mp3", true, true, true );
    }

    private void populateBonusList() {
        ListView listView = ( ListView ) findViewById( R.id.teamBonusList );
        // Each refresh builds a new adapter over the stored directory's bonus list.
        TeamBonusSimplifiedAdapter adapter = new TeamBonusSimplifiedAdapter(
                this, this.bonusDirectory.getBonusList() );
        listView.setAdapter( adapter );
    }

    private void loadBonusDirectory( int deckId ) {
        LoadingDialogWithTips dialog = new LoadingDialogWithTips( this, 5 );
        dialog.show();

        TeamBonusDirectoryClient client = new TeamBonusDirectoryClient(
                this, new TeamBonusDirectoryLoadListener( this, dialog ) );
        client.setOnClientRetryListener( new TeamBonusDirectoryRetryListener( this, dialog ) );
        // Local JSON debug mode follows the global debug setting as it stands when loading starts.
        client.setIsLocalJSONDebug( DebugLocalAPIModel.isLocalAPIEnabled() );
        client.runClient( String.valueOf( deckId ) );
    }

}
