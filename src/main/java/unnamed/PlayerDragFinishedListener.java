/*
 * Handles the end of a player drag in the grid fragment. Dropping one PlayerLayout onto another
 * calls replace on the source with the target and shows the update buttons. Every drag end,
 * dropped or not, resets the strength highlight state to 0.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.PlayerGridFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;

public class PlayerDragFinishedListener implements PlayerDragListener.OnDragFinished
{
    final PlayerGridFragment fragment;

    public PlayerDragFinishedListener( PlayerGridFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onDragFinished( boolean dropped, View source, View target )
    {
        // Cancelled drags and drops onto anything but a PlayerLayout skip the replace and the
        // update buttons.
        if ( dropped && target != null && target instanceof PlayerLayout && source instanceof
                PlayerLayout ) {
            // getActivity returns null once the fragment is detached, so each use of the activity
            // is guarded.
            if ( this.fragment.getActivity() != null ) {
                ( ( TeamManagementActivity ) this.fragment.getActivity() ).displayUpdateButtons( true );
            }

            ( ( PlayerLayout ) source ).replace( ( PlayerLayout ) target);
        }

        // This reset runs whether or not the drop succeeded.
        if ( this.fragment.getActivity() != null ) {
            ( ( TeamManagementActivity ) this.fragment.getActivity() ).setStrengthHighlightState( 0 );
        }

    }
}
