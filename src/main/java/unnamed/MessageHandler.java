/*
 * Runs on the handler's thread and turns finished task messages into listener callbacks. The
 * branch is chosen by msg.what, and result and other values are read from the message's Bundle.
 * Each branch checks that its listener is non-null and logs an error otherwise. The banner
 * branches also attach, refresh or close the banner object from Noah.j(), depending on the result
 * and the banner's refresh state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import jp.noahapps.sdk.Noah;

public class MessageHandler
  extends Handler
{
  /**
   * Indexed by msg.what, so what(4) is "getBanner()" and what(13) is "refresh()".
   */
  static final String[] ACTION_NAMES = { "Unknown", "connect()", "commit()", "on15minutes()", "getBanner()", "getBannerView()", "delete()", "getPoint()", "setGUID()", "purchased", "review", "rewardView()", "usePoint()", "refresh()" };
  
  /**
   * Out-of-range indexes, negative ones included, fall back to the number as text: what(14) gives
   * "14" and what(-1) gives "-1".
   */
  public static final String what(int index)
  {
    String name;
    try
    {
      name = ACTION_NAMES[index];
    }
    catch (IndexOutOfBoundsException e)
    {
      name = String.valueOf(index);
    }
    return name;
  }
  
  @Override
  @SuppressLint("NewApi")
  public void handleMessage(Message msg)
  {
    if (msg.what == 1)
    {
      // Noah.e(false) runs before the listener check, so it happens even when no connect listener
      // is set.
      Noah.e(false);
      if (Noah.r() != null) {
        Noah.r().onConnect(msg.getData().getInt("result"));
      } else {
        NoahLogger.e("OnConnectedListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 2)
    {
      if (Noah.s() != null) {
        Noah.s().onCommit(msg.getData().getInt("result"), msg.getData().getString("action_id"));
      } else {
        NoahLogger.e("OnCommittedListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 3)
    {
      if (Noah.t() != null) {
        Noah.t().on15minutes();
      } else {
        NoahLogger.e("On15MinutesListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 4)
    {
      int result = msg.getData().getInt("result");
      // Result 800 passes without looking at the banner. Any other result is dropped silently
      // unless the banner exists and is either not refreshing or attached to a window; for
      // example, 900 for a refreshing banner that is not attached produces no callback.
      if ((result == 800) || ((Noah.j() != null) && ((!Noah.j().isRefresh()) || (Noah.j().isAttachedToWindow()))))
      {
        if (Noah.u() != null)
        {
          if (result == 900)
          {
            // For 900, a banner already showing only gets onBanner(900); a refreshing one is
            // refreshed and reported as 904; any other banner is attached and reported as 900.
            if (msg.getData().getBoolean("isShowing")) {
              Noah.u().onBanner(900);
            } else if (Noah.j().isRefresh()) {
              Noah.j().refreshBanner();
              Noah.u().onBanner(904);
            } else {
              Noah.j().attachBanner();
              Noah.u().onBanner(900);
            }
          }
          else
          {
            Noah.u().onBanner(result);
            // Only 901 closes the banner, using the effect variant when it was refreshing; other
            // results are passed on unchanged.
            if (result == 901) {
              if (Noah.j().isRefresh()) {
                Noah.j().closeBannerWithEffect();
              } else {
                Noah.j().closeBanner();
              }
            }
          }
        }
        else
        {
          NoahLogger.e("OnBannerListener is null. No callback method is found.");
        }
      }
    }
    else if (msg.what == 5)
    {
      int result = msg.getData().getInt("result");
      if ((result == 800) || ((Noah.j() != null) && ((!Noah.j().isRefresh()) || (Noah.j().isAttachedToWindow()))))
      {
        if (Noah.v() != null)
        {
          if (result == 900)
          {
            // Unlike the getBanner branch, the listener receives 904 before refreshBanner runs. It
            // gets the banner object for 900 and null for every other result.
            if ((!msg.getData().getBoolean("isShowing")) && (Noah.j().isRefresh())) {
              Noah.v().onBannerView(904, Noah.j());
              Noah.j().refreshBanner();
            } else {
              Noah.v().onBannerView(result, Noah.j());
            }
          }
          else
          {
            Noah.v().onBannerView(result, null);
            if (result == 901) {
              if (Noah.j().isRefresh()) {
                Noah.j().closeBannerWithEffect();
              } else {
                Noah.j().closeBanner();
              }
            }
          }
        }
        else
        {
          NoahLogger.e("OnBannerViewListener is null. No callback method is found.");
        }
      }
    }
    else if (msg.what == 11)
    {
      if (Noah.w() != null)
      {
        int result = msg.getData().getInt("result");
        if (result == 900) {
          // The reward view is built only for result 900; for any other result the listener gets
          // null.
          Noah.w().onRewardView(result, Noah.i().getRewardView(Noah.g()));
        }
        else {
          Noah.w().onRewardView(result, null);
        }
      }
      else
      {
        NoahLogger.e("OnRewardViewListner is null. No callback method is found.");
      }
    }
    else if (msg.what == 7)
    {
      if (Noah.x() != null)
      {
        int result = msg.getData().getInt("result");
        if (result == 900) {
          // Failure results report zero points and do not read the Bundle.
          Noah.x().onGetPoint(result, msg.getData().getInt("point"));
        }
        else {
          Noah.x().onGetPoint(result, 0);
        }
      }
      else
      {
        NoahLogger.e("OnGetPointListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 9)
    {
      if (Noah.y() != null)
      {
        int result = msg.getData().getInt("result");
        if (result == 900) {
          Noah.y().onPurchased(result, msg.getData().getStringArrayList("list"));
        }
        else {
          Noah.y().onPurchased(result, null);
        }
      }
      else
      {
        NoahLogger.e("OnGetPurchasedListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 6)
    {
      if (Noah.z() != null) {
        Noah.z().onDelete(msg.getData().getInt("result"));
      } else {
        NoahLogger.e("OnDeletedListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 10)
    {
      if (Noah.A() != null)
      {
        int result = msg.getData().getInt("result");
        if (result == 900)
        {
          // A 900 result whose dialog cannot be created is reported as 901; otherwise the listener
          // is told before the dialog is shown.
          ReviewDialogManager reviewManager = ReviewDialogManager.getInstance(Noah.g());
          Dialog dialog = reviewManager.createDialog();
          if (dialog == null) {
            Noah.A().onReview(901);
          } else {
            Noah.A().onReview(result);
            dialog.show();
          }
        }
        else
        {
          Noah.A().onReview(result);
        }
      }
      else
      {
        NoahLogger.e("OnReviewListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 12)
    {
      if (Noah.B() != null)
      {
        Bundle data = msg.getData();
        // Both values are passed as read; Bundle.getInt returns 0 for a missing balance.
        Noah.B().onUsedPoint(data.getInt("result"), data.getInt("balance"));
      }
      else
      {
        NoahLogger.e("OnUsePointListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 8)
    {
      if (Noah.C() != null) {
        Noah.C().onGUID(msg.getData().getInt("result"));
      } else {
        NoahLogger.e("OnGUIDListener is null. No callback method is found.");
      }
    }
    else if (msg.what == 13)
    {
      // Starts another banner fetch with the tag, API type and size stored on the current banner
      // object.
      Noah.a(Noah.j().getTrackingTag(), Noah.j().getSdkApiType(), Noah.j().getSize());
    }
  }
}
