/*
 * Fetches a banner ad on a worker thread, stores its settings and image on the object returned by
 * Noah.j(), then reports to a handler. The message kind is 4 for apiType 1 and 5 otherwise, which
 * match MessageHandler's onBanner and onBannerView branches. The response JSON supplies the
 * refresh rate, display type, URLs and text. For display type "3" only the image URL is kept; for
 * other types the image is downloaded and decoded. Each failure or cancellation path hands the
 * message to Noah.a instead of sending a result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BannerTask
  implements Runnable
{
  final int apiType;
  final int size;
  final String trackingTag;
  
  public BannerTask(int apiType, int size, String trackingTag)
  {
    this.apiType = apiType;
    this.size = size;
    this.trackingTag = trackingTag;
  }
  
  @Override
public void run()
  {
    Message message = new Message();
    if (this.apiType == 1) {
      message.what = 4;
    } else {
      message.what = 5;
    }
    Bundle bundle = new Bundle();
    if (Noah.p())
    {
      NoahLogger.v("Getting banner was canceled..");
      Noah.a(message);
      return;
    }
    // The Noah.q() check comes before Noah.d(true), so a run that returns here sends no message
    // and never calls Noah.d.
    if (Noah.q())
    {
      NoahLogger.v("Getting banner on another process. It may cause problem.");
      return;
    }
    // Noah.d(true) is paired with Noah.d(false). The early return just below calls it itself
    // because it lies outside the try, while every path out of the try reaches the finally block.
    Noah.d(true);
    if (Noah.j() == null)
    {
      NoahLogger.v("Getting banner is failed, maybe Noah.onPause has been called.");
      Noah.d(false);
      Noah.a(message);
      return;
    }
    NoahLogger.v(false, "Noah.createBanner() BEGIN, isRefresh? " + Noah.j().isRefresh());
    Noah.j().setSdkApiType(this.apiType);
    Noah.j().setSize(this.size);
    Noah.j().setTrackingTag(this.trackingTag);
    try
    {
      String sizeForApi = Noah.j().getSizeForApi();
      HttpResponse bannerResponse = Noah.d().getBanner(sizeForApi, this.trackingTag);
      // The cancellation check is repeated after each blocking network step, so a run cancelled in
      // the meantime stops before it touches banner state.
      if (Noah.p())
      {
        NoahLogger.v("Getting banner was canceled..");
        Noah.a(message);
        return;
      }
      if (bannerResponse.getStatusLine().getStatusCode() != 200)
      {
        NoahLogger.e(true, "Network failure when getting an banner ad.");
        Noah.a(message);
        return;
      }
      String body = EntityUtils.toString(bannerResponse.getEntity(), "UTF-8");
      NoahLogger.v(false, "HTTP BODY:" + body);
      JSONObject json = new JSONObject(body);
      try
      {
        int status = json.getInt("status");
        // A status above zero is treated as failure. The errors array is only read and logged when
        // Noah.e() is true, and in either case the message goes to Noah.a.
        if (status > 0)
        {
          if (Noah.e())
          {
            JSONArray errors = json.getJSONArray("errors");
            for (int k = 0; k < errors.length(); k++) {
              NoahLogger.e(true, "ERROR Code: " + errors.getJSONObject(k).getInt("code") + ", Message: " + errors.getJSONObject(k).getString("message"));
            }
          }
          Noah.a(message);
          return;
        }
      }
      catch (JSONException e)
      {
        NoahLogger.e(false, e.getMessage(), e);
        Noah.a(message);
        return;
      }
      if (Noah.j() == null)
      {
        NoahLogger.v("Getting banner is failed, maybe Noah.onPause has been called.");
        Noah.a(message);
        return;
      }
      // display_time must be a decimal integer string; anything else throws NumberFormatException,
      // which the outer catch turns into the generic error log and a Noah.a call.
      Noah.j().setRefreshRate(Integer.parseInt(json.getString("display_time")));
      String displayType = json.getString("display_type");
      Noah.j().setDisplayType(displayType);
      Noah.j().setLinkUrl(json.getString("link_url"));
      Noah.j().setActionUrl(json.getString("action_url"));
      Noah.j().setInfoText(json.getString("info_text"));
      String imageUrl = json.getString("image_url");
      if ("3".equals(displayType))
      {
        Noah.j().setImageUrl(imageUrl);
      }
      else
      {
        HttpResponse imageResponse = HttpClientUtil.get(Noah.d().getUserAgent(), imageUrl);
        if (Noah.p())
        {
          NoahLogger.v("Getting banner was canceled..");
          Noah.a(message);
          return;
        }
        if (imageResponse.getStatusLine().getStatusCode() != 200)
        {
          NoahLogger.e("Failed to get ad image from Noah server.");
          Noah.a(message);
          return;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(imageResponse.getEntity().getContent());
        if (bitmap == null)
        {
          NoahLogger.e("Banner image could not get from Noah server.");
          Noah.a(message);
          return;
        }
        if (Noah.p())
        {
          NoahLogger.v("Getting banner was canceled..");
          Noah.a(message);
          return;
        }
        if (Noah.j() == null)
        {
          NoahLogger.v("Getting banner is failed, maybe Noah.onPause has been called.");
          Noah.a(message);
          return;
        }
        Noah.j().setImage(bitmap);
      }
      // Result 900 is only set here, after all fields are stored and, for types other than "3",
      // the bitmap too; if Noah.k() returns null the message is not sent.
      bundle.putInt("result", 900);
      message.setData(bundle);
      if (Noah.k() != null) {
        Noah.k().sendMessage(message);
      }
      return;
    }
    catch (Exception e)
    {
      NoahLogger.e(true, "Noah causes an exception during creating new banner.");
      Noah.a(message);
    }
    finally
    {
      Noah.d(false);
    }
  }
}
