/*
 * Loads the data for a review dialog into the shared ReviewDialogManager and signals result 900
 * when it is ready. Before any check, the manager is given the user agent and, when Noah.k() is
 * non-null, that handler. It refuses when display is disallowed and does nothing when the clicked
 * flag is already set. Otherwise it sets the flag, requests the review data, stores each text and
 * URL field and downloads the icon. MessageHandler's review branch later builds the dialog from
 * this same manager.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class ReviewTask
  implements Runnable
{
  final String actionId;
  final Bundle data;
  final Message message;
  
  public ReviewTask(Message message, String actionId, Bundle data)
  {
    this.message = message;
    this.actionId = actionId;
    this.data = data;
  }
  
  @Override
public void run()
  {
    ReviewDialogManager reviewManager = ReviewDialogManager.getInstance(Noah.g());
    reviewManager.setUserAgent(Noah.d().getUserAgent());
    if (Noah.k() != null) {
      reviewManager.setHandler(Noah.k());
    }
    if (!reviewManager.isAllowDisplay())
    {
      if (Noah.e()) {
        NoahLogger.e("Reward is disabled by settings. Please check your application settings on Noah Admin.");
      }
      Noah.a(this.message);
      return;
    }
    // This path returns without passing the message on, so no callback follows for this call.
    if (reviewManager.isClicked())
    {
      NoahLogger.v(false, "Review dialog is displaying now.");
      return;
    }
    // The flag is set before the network call, so a second run that starts during the request
    // stops at the check above.
    reviewManager.setClicked(true);
    try
    {
      HttpResponse response = Noah.d().review(this.actionId);
      if (response.getStatusLine().getStatusCode() != 200)
      {
        NoahLogger.v(false, "Network failed on API_REVIEW with response code:" + response.getStatusLine().getStatusCode());
        Noah.a(this.message);
        return;
      }
      String body = EntityUtils.toString(response.getEntity(), "UTF-8");
      NoahLogger.v(false, "HTTP BODY:" + body);
      JSONObject json = new JSONObject(body);
      reviewManager.setAppName(json.getString("app_name"));
      reviewManager.setImageUrl(json.getString("image_url"));
      reviewManager.setActionUrl(json.getString("action_url"));
      reviewManager.setLinkUrl(json.getString("link_url"));
      reviewManager.setInfoText(json.getString("info_text"));
      reviewManager.setBackText(json.getString("back_text"));
      reviewManager.setLinkText(json.getString("link_text"));
      // Any missing JSON key above throws before this icon request, and the exception path hands
      // the message to Noah.a.
      HttpResponse iconResponse = HttpClientUtil.get(Noah.d().getUserAgent(), reviewManager.getImageUrl());
      reviewManager.setReviewIcon(iconResponse.getEntity().getContent());
      this.data.putInt("result", 900);
      this.message.setData(this.data);
      if (Noah.k() != null) {
        Noah.k().sendMessage(this.message);
      }
      return;
    }
    catch (Exception e)
    {
      NoahLogger.e(false, e.getMessage(), e);
      NoahLogger.e("Network error occured on Noah.showReviewDialog()");
      Noah.a(this.message);
    }
  }
}
