/*
 * Spends the given number of points and reports the new balance. Status 200 sends result 900 and
 * status 400 sends 700, and both read the balance from the body; any other status or an exception
 * hands the message to Noah.a.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class UsePointTask
  implements Runnable
{
  final int amount;
  final Bundle data;
  final Message message;
  
  public UsePointTask(int amount, Message message, Bundle data)
  {
    this.amount = amount;
    this.message = message;
    this.data = data;
  }
  
  @Override
public void run()
  {
    try
    {
      HttpResponse response = Noah.d().usePoint(this.amount);
      if ((response.getStatusLine().getStatusCode() != 200) && (response.getStatusLine().getStatusCode() != 400))
      {
        NoahLogger.e("Noah network failed with response code:" + response.getStatusLine().getStatusCode());
        Noah.a(this.message);
        return;
      }
      // For a 400 reply with {"balance":"30"}, the message carries result 700 and balance 30; a
      // balance of "null" becomes 0.
      if (response.getStatusLine().getStatusCode() == 200) {
        this.data.putInt("result", 900);
      } else if (response.getStatusLine().getStatusCode() == 400) {
        this.data.putInt("result", 700);
      }
      String body = EntityUtils.toString(response.getEntity(), "UTF-8");
      NoahLogger.v(false, "HTTP BODY:" + body);
      String balance = new JSONObject(body).getString("balance");
      if (balance.equals("null")) {
        balance = "0";
      }
      this.data.putInt("balance", Integer.parseInt(balance));
      this.message.setData(this.data);
      if (Noah.k() != null) {
        Noah.k().sendMessage(this.message);
      }
      return;
    }
    catch (Exception e)
    {
      NoahLogger.e(false, e.getMessage(), e);
      NoahLogger.e("Noah usePoint() causes an exception.");
      Noah.a(this.message);
    }
  }
}
