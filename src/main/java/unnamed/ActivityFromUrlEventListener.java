/*
 * Handles the result of an API call made for an ActivityFromUrl screen. On success with a target
 * URL it opens EventWebViewActivity at that URL and closes this screen; with no URL, and on any
 * error, it sends the user to the home screen instead.
 */
package unnamed;

import android.content.Intent;

import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.event.webview.scene.EventWebViewActivity;
import com.zallador.besteleven.url.scheme.ActivityFromUrl;

public class ActivityFromUrlEventListener implements ApiListener {

    final ActivityFromUrl activity;
    final String targetUrl;

    public ActivityFromUrlEventListener(ActivityFromUrl a, String s){
        activity = a;
        targetUrl = s;
    }

    @Override
    public void onSuccess(Object result) {

        if(targetUrl != null){
            // The intent is stored on the activity first, because each following line reads it
            // back through getNextIntent to add extras and launch it.
            ActivityFromUrl.setNextIntent(activity, new Intent(activity, EventWebViewActivity.class));
            ActivityFromUrl.getNextIntent(activity).putExtra("url", targetUrl);
            ActivityFromUrl.getNextIntent(activity).putExtra("goToHome", true);
            activity.startActivity(ActivityFromUrl.getNextIntent(activity));
            activity.finish();
        } else {
            ActivityFromUrl.openHomeScreen(activity);
        }

    }

    @Override
    public void onError(String errorMessage) {
        ActivityFromUrl.openHomeScreen(activity);
    }
}
