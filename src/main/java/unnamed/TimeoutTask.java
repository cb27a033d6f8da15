/*
 * TimerTask fired when a page load runs too long. It stops the client's timer, then posts
 * TimeoutUiTask, because the timer thread must not touch views.
 */
package unnamed;

import java.util.TimerTask;

import jp.noahapps.sdk.NoahOfferActivity;
import jp.noahapps.sdk.NoahOfferActivity.NoahOfferWebViewClient;

public class TimeoutTask extends TimerTask {

    final NoahOfferWebViewClient client;

    public TimeoutTask(NoahOfferWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.stopTimer();
        NoahOfferActivity.getActivity(this.client.activity).runOnUiThread(new TimeoutUiTask(this));
    }

}
