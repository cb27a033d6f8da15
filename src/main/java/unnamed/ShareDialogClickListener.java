/*
 * On click, builds a preview from the third SNS message, with title, comment and link on separate
 * lines. It shows the preview in a confirm dialog stored on the activity and hands the message to
 * ShareDialogButtonsListener for sending.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;

public class ShareDialogClickListener
    implements android.view.View.OnClickListener
{

    public ShareDialogClickListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Does nothing until the user SNS message has been loaded.
        if(ChallengerActivity.getUserSnsMessage(insActivity) != null)
        {
            // Index 2 feeds the email share, so the list must hold at least three entries.
            SnsMessage emailMessage = ChallengerActivity.getUserSnsMessage(insActivity).getAppData().getSnsMessageList().get(2);
            String text = (new StringBuilder()).append(emailMessage.getTitle()).append("\n").append(emailMessage.getComment()).append("\n").append(emailMessage.getLinkUrl()).toString();
            ChallengerActivity.setAlertDialog(insActivity, new AppAlertDialog(insActivity, insActivity.getString(2131165705), text, insActivity.getString(2131165768), insActivity.getString(2131165344), new ShareDialogButtonsListener(this, emailMessage)));
            ChallengerActivity.getAlertDialog(insActivity).show();
        }
    }

    final ChallengerActivity insActivity;
}
