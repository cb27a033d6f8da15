/*
 * Sends the ad-ID popup request from a background runnable and only logs the outcome: the response
 * body on success, or the exception's message and trace on failure.
 */
package unnamed;

import jp.noahapps.sdk.Noah;

import org.apache.http.util.EntityUtils;

class AdIdPopupTask implements Runnable
{
    final DialogsDisplayTask host;
    
    AdIdPopupTask(DialogsDisplayTask host)
    {
        this.host = host;
    }
    
    @Override
    public void run()
    {
        try
        {
            NoahLogger.v(false, "HTTP BODY(adidpopup on background): " + EntityUtils.toString(Noah.d().connectAdIDPopup().getEntity(), "UTF-8"));
            return;
        }
        catch (Exception e)
        {
            NoahLogger.e(false, e.getMessage(), e);
        }
    }
}
