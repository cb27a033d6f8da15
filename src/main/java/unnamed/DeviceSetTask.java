/*
 * Sends the set-device request when ConnectTask submits it to the thread pool, and only logs the
 * response body; any failure is logged and dropped, and nothing is reported back.
 */
package unnamed;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

class DeviceSetTask implements Runnable {
	final ConnectTask owner;

	DeviceSetTask(final ConnectTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		String responseBody;
		try {
			HttpResponse response = Noah.d().connectSetDevice();
			responseBody = EntityUtils.toString(response.getEntity(), "UTF-8");
			NoahLogger.v(false, "HTTP BODY(SET_DEVICE on background): "
					+ responseBody);
		} catch (Exception e) {
			NoahLogger.e(false, e.getMessage(), e);
		}
	}
}
