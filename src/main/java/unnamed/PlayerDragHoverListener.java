/*
 * Reacts to a dragged player hovering over positions. It shows or hides the offence/defence
 * container, picks a hover indicator background from the hovered position, and overrides it once
 * the drag has ended. When shown, the offence and defence values are written with a background
 * chosen by their sign. The container visibility set at the top decides whether the labels are
 * touched at all.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.team.management.DragState;
import com.zallador.besteleven.team.management.DragState$Event;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;
import com.zallador.besteleven.view.PlayerDragListener.OnPlayerHoverListener;

public class PlayerDragHoverListener implements OnPlayerHoverListener {

    final TeamManagementActivity activity;

    public PlayerDragHoverListener(TeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerHover(int offence, int defence, int formationPosition) {
        // A position of -1 hides the stat container; any other position shows it.
        if (formationPosition == -1) {
            activity.findViewById(R.id.off_def_container).setVisibility(View.GONE);
        } else {
            activity.findViewById(R.id.off_def_container).setVisibility(View.VISIBLE);
        }

        // Two special position codes each select their own indicator background; every other
        // position, including -1, gets a third.
        if (formationPosition == 65530) {
            Utils.setBackgroundToView(TeamManagementActivity.getHoverIndicator(activity),
                    2130838873, activity);
        } else if (formationPosition == 65531) {
            Utils.setBackgroundToView(TeamManagementActivity.getHoverIndicator(activity),
                    2130838874, activity);
        } else {
            Utils.setBackgroundToView(TeamManagementActivity.getHoverIndicator(activity),
                    2130838875, activity);
        }

        // Checked after the position branch, so an ended drag always replaces the indicator
        // background just set.
        if (DragState.getInstance().getEvent().equals(DragState$Event.ENDED)) {
            Utils.setBackgroundToView(TeamManagementActivity.getHoverIndicator(activity),
                    2130838826, activity);
        }

        // Reads back the visibility set above, so labels change only when formationPosition is not
        // -1. For example, offence -12 is shown as "-12" with the negative background, and 0 gets
        // the neutral one.
        if (activity.findViewById(R.id.off_def_container).getVisibility() == View.VISIBLE) {
            TeamManagementActivity.getOffenceTextView(activity).setText(String.valueOf(offence));
            if (offence > 0) {
                Utils.setBackgroundToView(TeamManagementActivity.getOffenceTextView(activity), 2130837728,
                        activity);
            } else if (offence < 0) {
                Utils.setBackgroundToView(TeamManagementActivity.getOffenceTextView(activity), 2130837725,
                        activity);
            } else {
                Utils.setBackgroundToView(TeamManagementActivity.getOffenceTextView(activity), 2130837726,
                        activity);
            }
            TeamManagementActivity.getDefenceTextView(activity).setText(String.valueOf(defence));
            if (defence > 0) {
                Utils.setBackgroundToView(TeamManagementActivity.getDefenceTextView(activity), 2130837728,
                        activity);
            } else if (defence < 0) {
                Utils.setBackgroundToView(TeamManagementActivity.getDefenceTextView(activity), 2130837725,
                        activity);
            } else {
                Utils.setBackgroundToView(TeamManagementActivity.getDefenceTextView(activity), 2130837726,
                        activity);
            }
        }
    }

}
