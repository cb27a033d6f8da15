/*
 * Sends the given GUID through Noah.d().setGUID and reports the outcome in the caller's Bundle as
 * result 900 for HTTP 200 or 901 otherwise. It then sends the caller's Message to Noah.k().
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import jp.noahapps.sdk.Noah;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public final class SetGuidTask implements Runnable {

	final String guid;
	final Bundle result;
	final Message message;
	
	public SetGuidTask(String guid, Bundle result, Message message) {
		this.guid = guid;
		this.result = result;
		this.message = message;
	}
	
	@Override
	public void run() {
		try {
			HttpResponse response = Noah.d().setGUID(guid);

			// 正常性をチェック
			if (response.getStatusLine().getStatusCode() != 200) {
				NoahLogger.v(false, "Network failed on setGUID() with response code:"
						+ response.getStatusLine().getStatusCode());

				result.putInt("result", 901);
			} else {
				String body = EntityUtils.toString(response.getEntity(), "UTF-8");
				NoahLogger.v(false, "HTTP BODY:" + body);
				result.putInt("result", 900);
			}

			message.setData(result);
			// When Noah.k() is null, the result is stored in the Message but not sent.
			if (Noah.k() != null) {
				Noah.k().sendMessage(message);
			}
			
		} catch (Exception e) {
			// An exception skips the result code and hands the Message to Noah.a instead.
			NoahLogger.e(false, e.getMessage(), e);

			NoahLogger.e("Network error occurred on setGUID");

			Noah.a(message);
		}
	}
}
