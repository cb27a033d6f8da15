/*
 * Drag-finished callback for the substitution screen. On a successful drop between two
 * PlayerLayout views, it moves the grid flag from the dragged view to the target and gives the
 * dragged view a new PlayerDragListener. It then shows the update buttons, swaps the players
 * unless the dragged view's previousPosition is 1, and resets highlights. Each activity call has
 * its own null check.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.SubstitutionFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerLayout;

/**
 * After a successful drop of one PlayerLayout onto another, resets the dragged view's flags, gives
 * it a new drag listener and swaps the players.
 */
public class SubstitutionDragFinishedListener implements PlayerDragListener.OnDragFinished
{
    final SubstitutionFragment fragment;

    public SubstitutionDragFinishedListener(final SubstitutionFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onDragFinished(boolean result, View v, View contextView)
    {
        // A failed drop (result false) leaves every view and listener untouched.
        if (result)
        {
            // Both views must be PlayerLayout; a drop onto anything else is ignored.
            if (contextView != null && contextView instanceof PlayerLayout && v instanceof PlayerLayout)
            {
                final PlayerDragListener listener;

                ((PlayerLayout) v).setIsInDeckPinkBackground(false);
                ((PlayerLayout) v).setGridPlayer(false);
                ((PlayerLayout) contextView).setGridPlayer(true);

                // The new listener reuses the fragment's finished listener and the activity's
                // hover listener, and refreshes game plans through this fragment.
                if (fragment.getActivity() != null)
                {
                    listener = new PlayerDragListener(fragment.getActivity(), fragment.dragFinishedListener);
                    // The cast assumes the host is a TeamManagementActivity; any other host throws
                    // ClassCastException here.
                    listener.setOnPlayerHoverListener(((TeamManagementActivity) fragment.getActivity()).getOnPlayerHoverListener());
                    listener.setOnShouldRefreshGameplans(new PlayerDragRefreshListener(this));

                    v.setOnDragListener(listener);
                }

                // getActivity() returns null once the fragment is detached; the button and
                // highlight updates are then skipped.
                if (fragment.getActivity() != null)
                {
                    ((TeamManagementActivity) fragment.getActivity()).displayUpdateButtons(true);
                }

                // When previousPosition is 1 the flags and listener still change, but replace is
                // skipped.
                if (((PlayerLayout) v).previousPosition != 1)
                {
                    ((PlayerLayout) v).replace((PlayerLayout) contextView);
                }

                if (fragment.getActivity() != null)
                {
                    ((TeamManagementActivity) fragment.getActivity()).forceResetHighlightState();
                }
            }
        }
    }
}
