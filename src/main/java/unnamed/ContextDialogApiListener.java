/*
 * API callback for context dialog requests. On success it asks the owning TeamManagementActivity
 * to run all of its listeners; on error it does nothing.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.team.management.ContextDialog;
import com.zallador.besteleven.team.management.TeamManagementActivity;
import com.zallador.besteleven.team.management.TeamManagementActivity$InvokeType;

public class ContextDialogApiListener implements ApiListener {
    final ContextDialog dialog;

    public ContextDialogApiListener(ContextDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The dialog's owner activity must be a TeamManagementActivity, or the cast throws.
     */
    @Override
    public void onSuccess(Object o) {
        ((TeamManagementActivity) dialog.getOwnerActivity()).invokeListeners(TeamManagementActivity$InvokeType.ALL);
    }

    @Override
    public void onError(String s) {
    }
}
