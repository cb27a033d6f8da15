/*
 * Downloads a captain card from a given URL on a background thread and hands the result to the
 * client's API listener on the UI thread. doInBackground fills the card and error fields, and
 * onPostExecute reads them afterwards, so the two steps share state only through this task
 * instance.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.api.GetCaptainCardClient;
import com.zallador.besteleven.api.model.CaptainCard;

public class CaptainCardTask extends AsyncTask<Void, Void, Boolean>
{
    /**
     * Full request URL, given by the caller and used unchanged.
     */
    private String url;
    private CaptainCard captainCard;
    /**
     * Starts empty and is set only when the server returns an error code, so a null response
     * reports an empty message.
     */
    private String errorMessage;
    final GetCaptainCardClient client;

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    public CaptainCardTask(GetCaptainCardClient gccc, String urll)
    {
        errorMessage = "";
        this.client = gccc;
        this.url = urll;
    }

    @Override
    protected Boolean doInBackground(Void avoid[])
    {
        // The HTTP helper parses straight into CaptainCard; no extra headers are passed.
        captainCard = client.getHttpGet().getResponseFromUrl(url, CaptainCard.class, null);
        // A null result, such as a failed request or parse, counts as failure before getCode can
        // be called on it.
        if(captainCard == null)
            return Boolean.valueOf(false);
        // The client decides which response codes count as errors; on an error the server's own
        // message is kept for the listener.
        if(client.isError(captainCard.getCode()))
        {
            errorMessage = captainCard.getMessage();
            return Boolean.valueOf(false);
        } else
        {
            return Boolean.valueOf(true);
        }
    }

    @Override
    protected void onPostExecute(Boolean result)
    {
        super.onPostExecute(result);
        // With no listener set, the result is dropped silently.
        if(client.getApiListener() != null)
            if(result.booleanValue())
                client.getApiListener().onSuccess(captainCard);
            else
                client.getApiListener().onError(errorMessage);
    }
}
