/*
 * Fetches the user's purchased goods and sends their IDs as a string list with result 900. A
 * non-200 reply or any exception, such as a missing user_goods array or goods_id key, hands the
 * message to Noah.a instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchasedTask
  implements Runnable
{
  final Bundle data;
  final Message message;
  
  public PurchasedTask(Message message, Bundle data)
  {
    this.message = message;
    this.data = data;
  }
  
  @Override
  public void run()
  {
    try
    {
      HttpResponse response = Noah.d().getPurchased();
      if (response.getStatusLine().getStatusCode() != 200)
      {
        NoahLogger.e("Noah getPurchased() failed with response code:" + response.getStatusLine().getStatusCode());
        Noah.a(this.message);
        return;
      }
      ArrayList<String> goodsList = new ArrayList<>();
      String body = EntityUtils.toString(response.getEntity(), "UTF-8");
      NoahLogger.v(false, "HTTP BODY:" + body);
      JSONArray userGoods = new JSONObject(body).getJSONArray("user_goods");
      // IDs keep the array's order and duplicates are kept, and an empty array still succeeds with
      // an empty list. For [{"goods_id":"a"},{"goods_id":"b"}] the list is ["a", "b"].
      for (int i = 0; i < userGoods.length(); i++)
      {
        goodsList.add(userGoods.getJSONObject(i).getString("goods_id"));
        NoahLogger.v(false, "Add to goods list:" + userGoods.getJSONObject(i).getString("goods_id"));
      }
      this.data.putInt("result", 900);
      this.data.putStringArrayList("list", goodsList);
      
      this.message.setData(this.data);
      if (Noah.k() != null) {
        Noah.k().sendMessage(this.message);
      }
      return;
    }
    catch (Exception e)
    {
      NoahLogger.e(false, e.getMessage(), e);
      NoahLogger.e("Network connection failure in getPurchased.");
      Noah.a(this.message);
    }
  }
}
