/*
 * Click handler on a request's name. It asks in an AppAlertDialog whether to cancel the friendly
 * match request, and FriendlyMatchCancelButtonsListener acts on the answer.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.R;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.game.schedule.RequestAdapter;

public class RequestNameClickListener implements View.OnClickListener
{
    final RequestAdapter adapter;
    final int position;
    /**
     * This is not the prompt; FriendlyMatchCancelResponseListener shows it after a cancel
     * succeeds.
     */
    final AppAlertDialog dialog;
    
    public RequestNameClickListener(final RequestAdapter adapter, final int position, final AppAlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(final View view) {
        // The prompt text is the row's nickname followed by the localized cancel message.
        new AppAlertDialog(RequestAdapter.activityOf(this.adapter), this.adapter.getItem(this.position).getNickName() + RequestAdapter.activityOf(this.adapter).getString(R.string.msg_match_request_cancel), "", new FriendlyMatchCancelButtonsListener(this)).show();
    }
}
