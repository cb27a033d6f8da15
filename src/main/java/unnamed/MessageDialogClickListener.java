/*
 * On click, shows a confirm dialog with the first SNS message's comment; if confirmed, that
 * message is published to the Facebook feed. Nothing happens until the activity's user SNS message
 * has been loaded by UserSnsMessageListener. The new dialog is stored on the activity before it is
 * shown.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.obrovex.bestelevenplus.facebook.FacebookClass;

public class MessageDialogClickListener
    implements android.view.View.OnClickListener
{

    public MessageDialogClickListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // A null message means the data has not arrived yet, so the click is ignored without
        // feedback.
        if(ChallengerActivity.getUserSnsMessage(insActivity) != null)
        {
            // Declared final so the anonymous listener below can capture it for the OK path.
            final SnsMessage msgMessage = ChallengerActivity.getUserSnsMessage(insActivity).getAppData().getSnsMessageList().get(0);
            String comment = msgMessage.getComment();
            ChallengerActivity.setAlertDialog(insActivity, new AppAlertDialog(insActivity, insActivity.getString(2131165556), comment, insActivity.getString(2131165768), insActivity.getString(2131165344), new AppAlertDialog.ButtonsListener() {

                @Override
                public void onButtonOkClicked(AppAlertDialog dialog)
                {
                    // The dialog is closed first, then the feed post is started.
                    dialog.dismiss();
                    FacebookClass.publishToFeed(insActivity, msgMessage);
                }

                @Override
                public void onButtonCancelClicked(AppAlertDialog dialog)
                {
                    dialog.dismiss();
                }
            }
));
            // Shows the dialog that was just stored, read back through the activity accessor.
            ChallengerActivity.getAlertDialog(insActivity).show();
        }
    }

    final ChallengerActivity insActivity;
}
