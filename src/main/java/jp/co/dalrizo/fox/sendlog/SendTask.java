/*
 * Sends form parameters by HTTP POST on a background thread and reports the outcome to
 * TrackingConfig. It calls onSendSuccess on status 200 and onSendFailure with the task's log
 * entries otherwise. Only the first URL passed to execute is used.
 */
package jp.co.dalrizo.fox.sendlog;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

public final class SendTask extends AsyncTask
{
  public List logEntries = null;
  public List postParams = null;

  public SendTask(List logEntries, List postParams)
  {
    // A null logEntries leaves postParams null, so sendRequest returns null and neither callback
    // runs.
    if (logEntries != null)
    {
      this.logEntries = logEntries;
      this.postParams = postParams;
      return;
    }
    this.logEntries = new ArrayList();
  }

  private SendResult sendRequest(String... urls)
  {
    SendResult result = null;
    // No request is made unless a URL exists and postParams holds at least one entry.
    if (urls != null && urls.length != 0 && this.logEntries != null && this.postParams != null
        && this.postParams.size() != 0)
    {
      result = new SendResult(this);
      HttpPost post = new HttpPost(urls[0]);
      HttpClient client = new DefaultHttpClient();
      try
      {
        post.setEntity(new UrlEncodedFormEntity(this.postParams, "UTF-8"));
        // Connect timeout of 5000 ms; no socket read timeout is set here.
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 5000);
        client.getParams().setParameter("http.useragent", "ADMAGESMPHSDK/Android/v2.14.7g/CZ/{0}/{1}/{2}/GL");
        result.statusCode = client.execute(post).getStatusLine().getStatusCode();
      }
      catch (Exception exception)
      {
        result.markFailed();
      }
      finally
      {
        // Shuts down the client's connections after either success or failure.
        client.getConnectionManager().shutdown();
      }
    }
    return result;
  }

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return sendRequest((String[])params);
  }

  @Override
  protected final void onCancelled()
  {
    super.onCancelled();
  }

  @Override
  protected final void onPostExecute(Object resultObject)
  {
    SendResult result = (SendResult)resultObject;
    if (result != null)
    {
      // A null result means no request was made, so nothing is reported.
      if (200 != result.getStatusCode())
        TrackingConfig.onSendFailure(this.logEntries);
      else
        TrackingConfig.onSendSuccess();
    }
  }

  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
  }
}
