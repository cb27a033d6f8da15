/*
 * Buttons for the group-entry confirmation dialog. OK runs the client's group-entry call for the
 * stored group id, and both buttons dismiss the dialog and clear the client's cupBattleDialogShown
 * flag.
 */
package unnamed;

import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.url.scheme.UrlClient;

public class GroupEntryDialogListener implements AppAlertDialog.ButtonsListener {

    final UrlClient client;
    final int groupId;

    public GroupEntryDialogListener(UrlClient client,int groupId){
        this.client = client;
        this.groupId = groupId;
    }


    @Override
    public void onButtonOkClicked(AppAlertDialog dialog) {
        client.runGroupEntryClient(groupId);
        dialog.dismiss();
        // Both paths clear the flag, so no exit leaves it set.
        client.cupBattleDialogShown = false;
    }

    @Override
    public void onButtonCancelClicked(AppAlertDialog dialog) {
        dialog.dismiss();
        client.cupBattleDialogShown = false;
    }
}
