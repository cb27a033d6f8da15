/*
 * Looks up the device's advertising ID off the UI thread and hands it to
 * ResourceDownloadActivity.login. doInBackground calls fetchAdvertisingId, and onPostExecute
 * passes the result, possibly null, to onAdvertisingIdReceived on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdTask extends AsyncTask<Void, Void, String>
{
	final ResourceDownloadActivity activity;

	public AdvertisingIdTask(ResourceDownloadActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params)
	{
		return fetchAdvertisingId();
	}

	@Override
	protected void onPostExecute(String advertisingId)
	{
		onAdvertisingIdReceived(advertisingId);
	}

	/**
	 * Fetch advertisingId. AdvertisingId is the Android ID for advertising.
	 *
	 * @param params parameters to pass to the task upon execution
	 *
	 * @return advertising ID (null if the action fails, otherwise advertising ID)
	 */
	protected String fetchAdvertisingId(Void... params)
	{
		String id = null;

		try
		{
			// Any exception from the Play services lookup, including the service being
			// unavailable, leaves the ID null instead of failing the task.
			id = AdvertisingIdClient.getAdvertisingIdInfo(this.activity.getApplicationContext()).getId();
		} catch (Exception e)
		{
			id = null;
		}

		return id;
	}

	/**
	 * Hands the advertisingId we got in the fetch method over to the activity.
	 *
	 * @param advertisingId - id of android advertising service, may be null
	 */
	protected void onAdvertisingIdReceived(String advertisingId)
	{
		// login is called on both outcomes, so it must accept a null ID.
		ResourceDownloadActivity.login(this.activity, advertisingId);
	}

}
