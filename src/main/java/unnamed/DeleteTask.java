/*
 * Asks the server to delete the current user. On a 200 reply it calls Noah.a(false), resets the
 * stored Noah ID to "0" and sends result 900; a non-200 reply or any exception hands the message
 * to Noah.a instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public final class DeleteTask
  implements Runnable
{
  final Bundle data;
  final Message message;
  
  public DeleteTask(Message message, Bundle data)
  {
    this.message = message;
    this.data = data;
  }
  
  @Override
public void run()
  {
    try
    {
      HttpResponse response = Noah.d().delete();
      if (response.getStatusLine().getStatusCode() != 200)
      {
        NoahLogger.v(false, "Noah delete failed with response code:" + response.getStatusLine().getStatusCode());
        Noah.a(this.message);
        return;
      }
      NoahLogger.v(false, "RESPONSE BODY:" + EntityUtils.toString(response.getEntity(), "UTF-8"));
      // Local state is reset before the result is sent, so a listener reacting to it already sees
      // the ID as "0".
      Noah.a(false);
      DeviceUidManager.getInstance(Noah.g()).setNoahId("0");
      this.data.putInt("result", 900);
      this.message.setData(data);
      if (Noah.k() != null) {
        Noah.k().sendMessage(this.message);
      }
      return;
    }
    catch (Exception e)
    {
      NoahLogger.e(false, e.getMessage(), e);
      NoahLogger.e(Noah.e(), "Noah.delete() causes Exception.");
      Noah.a(this.message);
    }
  }
}
