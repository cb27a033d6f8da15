/*
 * Routes clicks on PlayerLayout views in the grid fragment according to the activity's mode. In
 * enhance or sell mode, a click moves the tapped item into or out of that list. Otherwise it opens
 * a ContextDialog: with enhance and sell callbacks for a player, or a sell callback alone for a
 * coach card. The clicked view must be a PlayerLayout, because its data tag is read before any
 * check.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.TeamInfoUserCoachCard;
import com.zallador.besteleven.sound.SoundManager;
import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.FieldPlayer;
import com.zallador.besteleven.team.management.PlayerGridFragment;
import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerLayout;

public class PlayerLayoutClickListener implements View.OnClickListener
{
    final PlayerGridFragment fragment;

    public PlayerLayoutClickListener( PlayerGridFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick( View view )
    {
        TeamManagementActivity activity = ( TeamManagementActivity ) this.fragment.getActivity();
        Object dataTag = ( ( PlayerLayout ) view ).getDataTag();
        // Clicks are ignored while the fragment is detached, while a button layout is animating,
        // or while buttons are disabled.
        if ( activity != null && !activity.getIsLayoutWithButtonAnimating() && TeamInformation.areButtonsEnabled() ) {
            // Enhance mode is checked before sell mode, so if both report true, the enhance branch
            // is taken.
            if ( activity.isEnhance() ) {
                if ( activity.isPlayerInEnhanceList( dataTag ) ) {
                    SoundManager.playSound( 21, 1.0F );
                    activity.removePlayerFromLayout( dataTag );
                } else {
                    // The sound plays only when a slot is free, but addPlayerToEnhance is called
                    // either way, and the activity handles a full list.
                    if ( !activity.getIsEnhanceSlotFull() ) {
                        SoundManager.playSound( 21, 1.0F );
                    }

                    activity.addPlayerToEnhance( ( PlayerLayout ) view, null );
                }
            } else if ( activity.isSell() ) {
                if ( activity.isPlayerInSellList( dataTag ) ) {
                    SoundManager.playSound( 21, 1.0F );
                    activity.removePlayerFromLayout( dataTag );
                } else {
                    // As in enhance mode, a full sell list silences the sound but still calls
                    // addPlayerToSell.
                    if ( !activity.getIsSellSlotFull() ) {
                        SoundManager.playSound( 21, 1.0F );
                    }

                    activity.addPlayerToSell( ( PlayerLayout ) view, null );
                }

            } else {
                // A tag that is neither a FieldPlayer nor a coach card opens no dialog.
                if ( dataTag instanceof FieldPlayer ) {
                    ContextDialog dialog = ContextDialog.newInstance( this.fragment.getActivity(), ( FieldPlayer ) dataTag, ContextDialog.getCoordinates( view ));
                    // newInstance may return null, in which case nothing is shown and no listeners
                    // are attached.
                    if ( dialog != null ) {
                        dialog.show();
                        // PlayerEnhanceListener keeps this listener to reach the fragment, and
                        // keeps the activity to prepare the enhance.
                        dialog.setOnEnhanceListener( new PlayerEnhanceListener( this, activity ));
                        dialog.setOnSellListener( new SinglePlayerSellListener( this ));
                    }
                } else if ( dataTag instanceof TeamInfoUserCoachCard ) {
                    ContextDialog dialog = ContextDialog.newInstance( this.fragment.getActivity(), ( TeamInfoUserCoachCard ) dataTag, ContextDialog.getCoordinates( view ));
                    if ( dialog != null ) {
                        dialog.show();
                        // Coach cards get only a sell callback, with no enhance option.
                        dialog.setOnSellListener( new PlayerLayoutCoachSellListener( this ));
                    }
                }

            }
        }
    }
}
