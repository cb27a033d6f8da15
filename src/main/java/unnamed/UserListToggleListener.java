/*
 * Toggles the user list on tap. It first blocks touches on the tapped view and the toggle for 300
 * ms and clears temporary views. Only then does it check and take the shared button flag.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.team.management.TeamInformation;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.utils.Utils;

public class UserListToggleListener implements View.OnClickListener {

    final TeamManagementActivity activity;

    public UserListToggleListener(TeamManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The following lines prevent rapid tapping of the same buttons several times
        Utils.disableTouchForView(v, 300);
        Utils.disableTouchForView(TeamManagementActivity.getUserListToggle(activity), 300);
        TeamManagementActivity.clearTemporaryViews(activity);
        // Temporary views are cleared even when buttons are disabled and the toggle is skipped.
        // The target state is the inverse of the list's activated flag.
        if(!TeamInformation.areButtonsEnabled()) return;
        TeamInformation.disableButtonsHandler();
        activity.transitionUserList(!TeamManagementActivity.getUserList(activity).isActivated());
    }

}
