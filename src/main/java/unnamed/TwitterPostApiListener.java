/*
 * Callback for the SNS post started by TwitterPostConfirmListener; success and failure are only
 * logged at debug level under the ChallengerActivity tag, with nothing shown to the user.
 */
package unnamed;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.utils.LogCS;

class TwitterPostApiListener implements ApiListener
{
    final TwitterPostConfirmListener owner;

    TwitterPostApiListener(TwitterPostConfirmListener tpcl)
    {
        owner = tpcl;
    }

    @Override
    public void onSuccess(Object responseObject)
    {
        LogCS.d("ChallengerActivity", "success sending post SNS: Twitter");
    }

    @Override
    public void onError(String errorMessage)
    {
        LogCS.d("ChallengerActivity", "failure sending post SNS: Twitter");
    }
}
