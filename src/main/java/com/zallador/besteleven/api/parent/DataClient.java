/*
 * Base for HTTP transports that return parsed JSONObject responses. The public helpers turn a
 * parameter map into name-value pairs and hand the URL, pairs, session id and JSON body to the
 * subclass's getJSONFromUrl. They return the result as a JSONObject, a string or a Gson-parsed
 * object. Registered OnHttpResponseListeners are kept in a lazily created list and called through
 * invokeListeners.
 */
package com.zallador.besteleven.api.parent;

import com.zallador.besteleven.utils.LogCS;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public abstract class DataClient {

    private List<OnHttpResponseListener> listeners;

    protected DataClient() {

    }

    public void setOnHttpResponseListener(OnHttpResponseListener onHttpResponseListener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // Appends rather than replaces despite the name; null and listeners already present by
        // equals are skipped.
        if (!listeners.contains(onHttpResponseListener) && onHttpResponseListener != null)
            listeners.add(onHttpResponseListener);
    }

    public void invokeListeners(int statusCode, JSONObject jsonObject) {
        if (listeners == null) {
            return;
        }
        // Listeners run in registration order on the caller's thread, and nothing happens when
        // none are registered.
        for (OnHttpResponseListener listener : listeners) {
            listener.onHttpResponse(statusCode, jsonObject);
        }
    }

    public <T> T getResponseFromUrl(String url, Class<T> resultClass, String sessionId) {
        return getResponseFromUrl(url, resultClass, null, sessionId, null);
    }

    public <T> T getResponseFromUrl(String url, Class<T> resultClass, String sessionId, String jsonRequest) {
        return getResponseFromUrl(url, resultClass, null, sessionId, jsonRequest);
    }

    public <T> T getResponseFromUrl(String url, Class<T> resultClass, Map<String, String> getParams, String sessionId, String jsonRequest) {
        JSONObject json = getJsonResponse(url, getParams, sessionId, jsonRequest);
        // Uses a new default Gson for each call rather than Client.sGson.
        T t = new Gson().fromJson(json.toString(), resultClass);
        return t;
    }

    public String getResponseFromUrlAsString(String url, Map<String, String> getParams, String sessionId) {
        return getResponseFromUrlAsString(url, getParams, sessionId, null);
    }

    public String getResponseFromUrlAsString(String url, Map<String, String> getParams, String sessionId, String jsonRequest) {
        String responseString = null;
        JSONObject json = getJsonResponse(url, getParams, sessionId, jsonRequest);

        // A null response gives a null string rather than an exception.
        if (json != null) {
            responseString = json.toString();
        }
        return responseString;
    }

    public JSONObject getJsonResponse(String url, Map<String, String> getParams, String sessionId) {
        return getJsonResponse(url, getParams, sessionId, null);
    }

    public JSONObject getJsonResponse(String url, Map<String, String> getParams, String sessionId, String jsonRequest) {
        LogCS.i("API-URL", url);
        Crashlytics.log("API-URL: " + url);

        JSONObject json;

        // Each map entry becomes a BasicNameValuePair in the map's iteration order; a null map
        // passes null params, while an empty map passes an empty list.
        if (getParams != null) {
            List<NameValuePair> nameValue = new ArrayList<>();
            Iterator<String> iterator = getParams.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                nameValue.add(new BasicNameValuePair(key, getParams.get(key)));
            }

            json = getJSONFromUrl(url, nameValue, sessionId, jsonRequest);
        } else {
            json = getJSONFromUrl(url, null, sessionId, jsonRequest);
        }

        return json;
    }

    /**
     * Subclasses perform the request; params and jsonRequest may each be null, as the GET path
     * passes no JSON body.
     */
    protected abstract JSONObject getJSONFromUrl(String url, List<NameValuePair> params, String sessionId, String jsonRequest);

    public abstract int getHttpStatusCode();

    public abstract String getJsonString();

}
