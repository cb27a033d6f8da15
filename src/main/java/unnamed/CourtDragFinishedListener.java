/*
 * Handles the end of a drag on the court. When a player view is dropped successfully onto another
 * player view, replace swaps the two, and the source view gets a new drag listener wired to the
 * activity's hover listener and to a game-plan refresh callback. The activity is also asked to
 * show its update buttons and to reset highlights. Any other drop outcome is ignored.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.CourtFragment;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.view.PlayerDragListener;
import com.zallador.besteleven.view.PlayerDragListener.OnDragFinished;
import com.zallador.besteleven.view.PlayerLayout;

public class CourtDragFinishedListener implements OnDragFinished {

    final CourtFragment fragment;

    public CourtDragFinishedListener(CourtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDragFinished(boolean success, View sourceView, View targetView) {

        // Only a successful drop where both the source and the target are PlayerLayout views goes
        // further. A failed drag or a drop on a non-player view changes nothing.
        if (success == true && targetView != null && targetView instanceof PlayerLayout) {

            if (sourceView instanceof PlayerLayout) {

                ((PlayerLayout) sourceView).setIsInDeckPinkBackground(false);
                ((PlayerLayout) sourceView).setGridPlayer(false);

                ((PlayerLayout) targetView).setGridPlayer(true);
                // The new listener reuses the fragment's dragFinishedListener, so later drops
                // involving this view come back through the same handler. Its hover listener is
                // read from the hosting activity, cast to TeamManagementActivity.
                PlayerDragListener playerDragListener = new PlayerDragListener(this.fragment.getActivity(), this.fragment.dragFinishedListener);
                playerDragListener.setOnPlayerHoverListener(((TeamManagementActivity) fragment.getActivity()).getOnPlayerHoverListener());

                // Passing this lets the refresh callback reach the activity through this
                // listener's fragment when the refresh runs.
                playerDragListener.setOnShouldRefreshGameplans(new RefreshGameplansListener(this));

                sourceView.setOnDragListener(playerDragListener);

                // The update buttons are shown before the swap and the highlights are reset after
                // it. Both steps are skipped if the fragment has no activity.
                if (fragment.getActivity() != null) {
                    ((TeamManagementActivity) fragment.getActivity()).displayUpdateButtons(true);
                }

                ((PlayerLayout) sourceView).replace((PlayerLayout) targetView);

                if (fragment.getActivity() != null) {
                    ((TeamManagementActivity) fragment.getActivity()).forceResetHighlightState();
                }
            }
        }
    }
}
