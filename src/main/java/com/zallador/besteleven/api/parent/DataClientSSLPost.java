/*
 * Performs a blocking HTTP POST with bearer, device-model and app-version headers, sending either
 * a JSON body or URL-encoded form parameters. The response is unwrapped when the server marks it
 * gzip, read as UTF-8 text, kept in jsonString, parsed into a JSON object, and handed with the
 * status code to the inherited listeners. The result travels between steps and calls through
 * fields, so getJsonString and getHttpStatusCode describe the most recent getJSONFromUrl call on
 * this instance.
 */
package com.zallador.besteleven.api.parent;

import android.os.Build;

import com.zallador.besteleven.application.BestElevenApp;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class DataClientSSLPost extends DataClient
{

	private InputStream	inputStream		= null;
	private JSONObject	jsonObject		= null;
	private int statusCode;
	/**
	 * Raw body text of the last response that was read in full, returned by getJsonString.
	 */
	private String jsonString;
	

	protected DataClientSSLPost()
	{
		super();


	}

	@Override
	public String getJsonString() {
		return jsonString;
	}
	
	@Override
	public JSONObject getJSONFromUrl( String url, List<NameValuePair> params,
			String sessionId, String jsonRequest) {

		try {
			BasicHttpParams httpParams = new BasicHttpParams();

			HttpConnectionParams.setConnectionTimeout(httpParams, 60000);
			HttpConnectionParams.setSoTimeout(httpParams, 60000);
			HttpClient httpclient = new DefaultHttpClient(httpParams);

			HttpPost httppost = new HttpPost(url.toString());


			// Unlike the GET client, these headers are set on every request, so the gzip handling
			// below does not depend on sessionId.
			httppost.setHeader("Accept-Encoding", "gzip");
			httppost.setHeader("Content-type", "application/json");
			httppost.setHeader("Authorization", "Bearer " + sessionId);
			// Device carries the device model passed through Utils.stringEncode, and Version
			// carries the application version read from the application context.
			httppost.setHeader("Device", Utils.stringEncode(Build.MODEL) );

			httppost.setHeader("Version", Utils.getApplicationVersion(BestElevenApp.getInstance().getApplicationContext()));

			// A JSON body takes precedence over form parameters
			if( jsonRequest != null ){
				LogCS.i("jsonRequest", jsonRequest);
				httppost.setEntity(new StringEntity(jsonRequest, HTTP.UTF_8));
			}else if( params != null && params.size() > 0 ){
				UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
				// The form entity gets no content encoding and a form-urlencoded type, and the
				// request's Content-type header is then overwritten to match, replacing the
				// application/json value set above.
				formEntity.setContentEncoding((String) null);
				formEntity.setContentType("application/x-www-form-urlencoded");
				httppost.setEntity(formEntity);
				httppost.setHeader("Content-type", "application/x-www-form-urlencoded" );
				LogCS.i("POST PARAMS", params.toString());
			}

			HttpResponse response = httpclient.execute(httppost);
			statusCode = response.getStatusLine().getStatusCode();
			LogCS.i("HttpResponse", String.valueOf (statusCode));
			
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();

			Header contentEncoding = response.getFirstHeader("Content-Encoding");
			if (contentEncoding != null
					&& contentEncoding.getValue().equalsIgnoreCase("gzip")) 
			{
				inputStream = new GZIPInputStream(inputStream);
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			
		} catch (IOException e) {
			e.printStackTrace();
		}

		String jsonStr = "";

		try {

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, Charset.forName("UTF-8")), 8);

			StringBuilder sb = new StringBuilder();

			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			inputStream.close();
			jsonStr = sb.toString();
			
			// Assigned only after the whole body has been read, so a failed read leaves the
			// previous value in place.
			jsonString = jsonStr;

		} catch (Exception e) {
			LogCS.e("Buffer Error", "Error converting result " + e.toString());
		}

		LogCS.d("JSON", jsonStr);

		try {
			jsonObject = new JSONObject(jsonStr);
		} catch (JSONException e) {
			LogCS.e("JSON Parser", "Error parsing data " + e.toString());
			jsonObject = null;
		}

		

		// Listeners see null when parsing failed, and only the value returned below is replaced by
		// the error object.
		invokeListeners(statusCode, jsonObject);

		JSONObject res = null;
		
		try {
		
			// A failed or unparsable response yields a new object holding only error_message with
			// a fixed text, so the return value is never null.
			if( jsonObject == null ){
			
				res = new JSONObject();
				res.put("error_message", "通信エラー");
				
			}else{
				res = jsonObject;
			}
					
		} catch (JSONException e1) {
		}
	
		return res;
	}

	@Override
	public int getHttpStatusCode() {
		return statusCode;
	}


	

}
