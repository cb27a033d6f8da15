/*
 * Enhance callback for a player chosen from the grid's context dialog. It first calls
 * updateMatchingSelection on the fragment with false for the player, then asks the activity to
 * prepare an enhance. Only if that returns true does it call disableMatchingTouch on the fragment
 * for the player.
 */
package unnamed;

import com.zallador.besteleven.team.management.ContextDialog$OnEnhanceListener;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerGridFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;

class PlayerEnhanceListener implements ContextDialog$OnEnhanceListener
{
    final PlayerLayoutClickListener parent;
    final TeamManagementActivity activity;

    PlayerEnhanceListener(  PlayerLayoutClickListener parent, TeamManagementActivity activity )
    {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void onEnhance( Object item )
    {
        // The dialog's item must be a FieldPlayer for this cast.
        this.enhancePlayer((FieldPlayer) item);
    }

    public void enhancePlayer( FieldPlayer player )
    {
        // This runs before, and regardless of, the prepareEnhance result.
        PlayerGridFragment.updateMatchingSelection( this.parent.fragment, player, false );
        if ( this.activity.prepareEnhance( player ) ) {
            PlayerGridFragment.disableMatchingTouch( parent.fragment, player );
        }
    }
}
