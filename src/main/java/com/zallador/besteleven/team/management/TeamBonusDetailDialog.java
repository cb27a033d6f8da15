/*
 * Shows one team bonus's name, effect and execution condition, using values passed in through
 * setters before the dialog is first created. onCreate reads those fields, so calling a setter
 * after creation does not change what is shown. The compact flag chooses between two layouts, and
 * only the non-compact layout also lists player names, one per line. The close button gets a
 * listener bound to this dialog.
 */
package com.zallador.besteleven.team.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.Utils;

import java.util.List;

import unnamed.TeamBonusDetailCloseListener;

public class TeamBonusDetailDialog extends Dialog
{
    private String bonusName;
    private String bonusEffect;
    private String bonusExecCondition;
    private List<String> playerNames;

    private boolean compact = false;

    private TextView nameView;
    private TextView effectView;
    private TextView conditionView;
    private TextView playerNamesView;

    public TeamBonusDetailDialog( Context context ) {
        super( context, R.style.DialogStyle );
        // The cast means the context must be an Activity. onCreate later uses that owner activity
        // as the context for scaling.
        setOwnerActivity( ( Activity ) context );
    }

    public TeamBonusDetailDialog( Context context, boolean compact ) {
        this( context );
        this.compact = compact;
    }

    public void setBonusName( String bonusName ) {
        this.bonusName = bonusName;
    }

    public void setBonusEffect( String bonusEffect ) {
        this.bonusEffect = bonusEffect;
    }

    public void setBonusExecCondition( String bonusExecCondition ) {
        this.bonusExecCondition = bonusExecCondition;
    }

    public void setPlayerNames( List<String> playerNames ) {
        this.playerNames = playerNames;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // In compact mode playerNames is never read, so it may stay unset. Otherwise it must be
        // set before onCreate runs, because the loop iterates over it.
        if ( compact ) {
            setContentView( R.layout.di_common_team_bonus_detail );
            View root = findViewById( R.id.team_bonus_detail_common );
            Utils.scaleToFit( this.getOwnerActivity(), root );
        } else {
            setContentView( R.layout.di_lineup_team_bonus_detail );
            View root = findViewById( R.id.team_bonus_detail_lineup );
            Utils.scaleToFit( this.getOwnerActivity(), root );
            playerNamesView = ( TextView ) findViewById( R.id.teamBonusDetailPlayers );
            StringBuilder sb = new StringBuilder();
            // A newline follows every name, including the last, so the names A and B produce
            // "A\nB\n".
            for ( String name : playerNames ) {
                sb.append( name ).append( "\n" );
            }
            playerNamesView.setText( sb.toString() );
        }

        nameView = ( TextView ) findViewById( R.id.teamBonusDetailFName );
        nameView.setText( bonusName );
        effectView = ( TextView ) findViewById( R.id.teamBonusDetailFEffect );
        effectView.setText( bonusEffect );
        conditionView = ( TextView ) findViewById( R.id.teamBonusDetailFExecCondName );
        conditionView.setText( bonusExecCondition );

        Button btnClose = ( Button ) findViewById( R.id.teamBonusDetailCloseButton );
        btnClose.setOnClickListener( new TeamBonusDetailCloseListener( this ) );
    }

}
