/*
 * Receives the result of a friend-deletion request. On success it builds a one-button alert whose
 * message has each "-" in the template replaced by the count of ids in idsForRemove, then hides
 * the loading dialog and shows the alert. The alert's button hands the response on through
 * DeleteFriendsDialogListener. On error only the loading dialog is hidden.
 */
package unnamed;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.friend.FriendBaseFragment;

public class DeleteFriendsApiListener implements ApiListener {
    final FriendBaseFragment fragment;
    final String messageTemplate;
    final LoadingDialog loadingDialog;

    public DeleteFriendsApiListener(FriendBaseFragment fragment, String messageTemplate, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.messageTemplate = messageTemplate;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccess(Object response) {
        // The count is read when the response arrives; for example three collected ids turn every
        // "-" into "3".
        String message = messageTemplate.replace("-", Integer.toString(fragment.idsForRemove.size()));
        String ok = fragment.getString(R.string.ok_1);
        AppAlertDialog alert = new AppAlertDialog(fragment.getActivity(), message, "", ok);
        alert.setButtonListener(new DeleteFriendsDialogListener(this, response, alert));
        loadingDialog.dismiss();
        alert.show();
    }

    @Override
    public void onError(String errorMessage) {
        loadingDialog.dismiss();
    }
}
