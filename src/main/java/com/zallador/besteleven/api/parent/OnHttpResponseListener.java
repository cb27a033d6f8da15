/*
 * Callback that receives a response's HTTP status code and its parsed JSON body.
 */
package com.zallador.besteleven.api.parent;

import org.json.JSONObject;

public interface OnHttpResponseListener {

	 public void onHttpResponse(int statusCode, JSONObject response);

}
