/*
 * Click handler that moves the offer activity's WebView back one page in its history, and does
 * nothing when there is no earlier page.
 */
package unnamed;

import android.view.View;

import jp.noahapps.sdk.NoahOfferActivity;

public class BackButtonListener implements View.OnClickListener {

    final NoahOfferActivity activity;

    public BackButtonListener(NoahOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (NoahOfferActivity.getWebView(this.activity).canGoBack()) {
            NoahOfferActivity.getWebView(this.activity).goBack();
        }
    }

}
