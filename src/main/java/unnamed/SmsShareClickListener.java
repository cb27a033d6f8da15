/*
 * On click, checks for a SIM card first and shows an alert if there is none. Otherwise, once the
 * user SNS message is loaded, it shows the fourth message's comment and link in a confirm dialog
 * whose OK sends the message through SmsButtonsListener.
 */
package unnamed;

import android.view.View;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.utils.Utils;

public class SmsShareClickListener
    implements android.view.View.OnClickListener
{

    public SmsShareClickListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The SIM check comes before the loaded-data check, so a device without a SIM gets the
        // alert even when no message has been loaded.
        if(!Utils.deviceHasSimCard(insActivity))
        {
            (new AppAlertDialog(insActivity, insActivity.getString(2131165479), "")).show();
        } else
        if(ChallengerActivity.getUserSnsMessage(insActivity) != null)
        {
            // Index 3 feeds the SMS share, so the list must hold at least four entries.
            SnsMessage smsMessage = ChallengerActivity.getUserSnsMessage(insActivity).getAppData().getSnsMessageList().get(3);
            String text = (new StringBuilder()).append(smsMessage.getComment()).append("\n").append(smsMessage.getLinkUrl()).toString();
            ChallengerActivity.setAlertDialog(insActivity, new AppAlertDialog(insActivity, insActivity.getString(2131165719), text, insActivity.getString(2131165768), insActivity.getString(2131165344), new SmsButtonsListener(this, smsMessage)));
            ChallengerActivity.getAlertDialog(insActivity).show();
        }
    }

    final ChallengerActivity insActivity;
}
