/*
 * On click, once the user SNS message is loaded, takes the second message, builds the tweet text
 * from its comment and link, and stores that text as the activity's pending text. Devices flagged
 * by DeviceModelsUtils open a browser tweet intent carrying the URL-encoded text. Other devices
 * get a confirm dialog whose OK posts through TwitterButtonsListener and TweetTask, which reads
 * the pending text back.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallador.besteleven.api.model.SnsMessage;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.invite.ChallengerActivity;
import com.zallador.besteleven.utils.DeviceModelsUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TwitterShareClickListener
    implements android.view.View.OnClickListener
{

    public TwitterShareClickListener(ChallengerActivity activity)
    {
        insActivity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(ChallengerActivity.getUserSnsMessage(insActivity) != null)
        {
            // Index 1 feeds the Twitter share, so the list must hold at least two entries.
            SnsMessage snsMessage = ChallengerActivity.getUserSnsMessage(insActivity).getAppData().getSnsMessageList().get(1);
            String text = (new StringBuilder()).append(snsMessage.getComment()).append("\n").append(snsMessage.getLinkUrl()).toString();
            // Stored on the activity so that both the browser path and TweetTask, which runs later
            // in the background, read the same text.
            ChallengerActivity.setPendingText(insActivity, text);
            if(DeviceModelsUtils.isDeviceWithTwitterProblem())
            {
                // open the tweet in the browser instead of posting through the API
                String tweetUrl = "https://twitter.com/intent/tweet?text=";
                try
                {
                    // The pending text is URL-encoded as UTF-8 and appended as the text parameter;
                    // for example, a space becomes + and the newline becomes %0A.
                    tweetUrl = (new StringBuilder()).append("https://twitter.com/intent/tweet?text=").append(URLEncoder.encode(ChallengerActivity.getPendingText(insActivity), "UTF-8")).toString();
                }
                catch(UnsupportedEncodingException e)
                {
                    // If encoding throws, the base URL set above is opened without any text.
                    e.printStackTrace();
                }
                // An ACTION_VIEW intent on an https URI opens a browser or any app registered for
                // that link.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(tweetUrl));
                insActivity.startActivity(intent);
            } else
            {
                ChallengerActivity.setAlertDialog(insActivity, new AppAlertDialog(insActivity, insActivity.getString(2131166093), text, insActivity.getString(2131165768), insActivity.getString(2131165344), new TwitterButtonsListener(this)));
                ChallengerActivity.getAlertDialog(insActivity).show();
            }
        }
    }

    final ChallengerActivity insActivity;
}
