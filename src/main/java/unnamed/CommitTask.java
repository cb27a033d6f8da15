/*
 * Sends a commit for one action ID and reports through the caller's message. A non-200 status is
 * sent as result 901, a commit_over value of "true" as 600 and any other parsed body as 900, while
 * any exception goes to Noah.a.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public final class CommitTask
  implements Runnable
{
  final String actionId;
  final Bundle data;
  final Message message;
  
  public CommitTask(String actionId, Bundle data, Message message)
  {
    this.actionId = actionId;
    this.data = data;
    this.message = message;
  }
  
  @Override
public void run()
  {
    try
    {
      // Only result is put into data here. The message kind and any other keys come from the
      // caller, and the same Bundle is attached on every send path.
      HttpResponse response = Noah.d().commit(this.actionId);
      if (response.getStatusLine().getStatusCode() != 200)
      {
        NoahLogger.v(false, "Noah commit(ACTION_ID=" + this.actionId + ") failed with response code:" + response.getStatusLine().getStatusCode());
        this.data.putInt("result", 901);
        this.message.setData(this.data);
        if (Noah.k() != null) {
          Noah.k().sendMessage(this.message);
        }
        return;
      }
      String body = EntityUtils.toString(response.getEntity(), "UTF-8");
      NoahLogger.v(false, "HTTP BODY:" + body);
      if (new JSONObject(body).getString("commit_over").equals("true")) {
        this.data.putInt("result", 600);
      } else {
        this.data.putInt("result", 900);
      }
      this.message.setData(this.data);
      if (Noah.k() != null) {
        Noah.k().sendMessage(this.message);
      }
      return;
    }
    catch (Exception e)
    {
      NoahLogger.e(false, e.getMessage(), e);
      NoahLogger.e(Noah.e(), "Noah commit error");
      Noah.a(this.message);
    }
  }
}
