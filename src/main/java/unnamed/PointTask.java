/*
 * Fetches the point balance and sends it as point with result 900. A non-200 reply or any
 * exception hands the message to Noah.a, and the non-200 path does so without logging.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class PointTask
  implements Runnable
{
  final Bundle data;
  final Message message;
  
  public PointTask(Message message, Bundle data)
  {
    this.message = message;
    this.data = data;
  }
  
  @Override
public void run()
  {
    try
    {
      HttpResponse response = Noah.d().getPoint();
      if (response.getStatusLine().getStatusCode() != 200)
      {
        Noah.a(this.message);
        return;
      }
      String body = EntityUtils.toString(response.getEntity(), "UTF-8");
      NoahLogger.v(false, "HTTP BODY:" + body);
      String balance = new JSONObject(body).getString("balance");
      // A balance of "null" counts as zero, and any other non-integer text makes parseInt throw
      // and end in the catch. For {"balance":"120"} the point is 120.
      if (balance.equals("null")) {
        balance = "0";
      }
      this.data.putInt("point", Integer.parseInt(balance));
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
      NoahLogger.e("Network connection error on getPoint()");
      Noah.a(this.message);
    }
  }
}
