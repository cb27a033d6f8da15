/*
 * Runs one API request off the main thread for a Client and reports the outcome back on the UI
 * thread. onPreExecute primes the default error text. doInBackground sends a GET or POST through
 * the client's DataClient, reads Code, and then either extracts an error message or parses the
 * JSON with Gson into the client's result class. onPostExecute clears the client's running flag,
 * calls its ApiListener, may show the error dialog and always hides the loading dialog.
 */
package com.zallador.besteleven.api.parent;

import android.os.AsyncTask;
import android.util.Log;

import com.zallador.besteleven.R;
import com.zallador.besteleven.utils.LogCS;
import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpMethod;

public class Client$ClientAsync extends AsyncTask<Void, Void, Boolean> {

    public String mErrorMessage;
    protected JSONObject mJsonResponse;

    /**
     * Stays -1 unless the response carries an integer Code, and any value other than 0 counts as a
     * client error.
     */
    public int mCode = -1;

    public Object mObjectResult;

    final Client client;

    public Client$ClientAsync(final Client client) {
        this.client = client;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        // Loaded on the UI thread as fallback text, so an error without a usable server message
        // still has something to show.
        mErrorMessage = this.client.getContext().getString(R.string.dialog_error_message);


    }

    @Override
    protected Boolean doInBackground(Void... params) {

        if (this.client.mHttp == HttpMethod.POST){
            mJsonResponse = this.client.getHttpPost().getJsonResponse(this.client.mUrlString
                    , this.client.mParams
                    , this.client.getSessionId()
                    , this.client.mJsonRequest
            );
        }

        // If mHttp is neither POST nor GET, mJsonResponse stays null and the request is reported
        // as an error.
        if (this.client.mHttp == HttpMethod.GET){

            mJsonResponse = this.client.getHttpGet().getJsonResponse(this.client.mUrlString
                    , this.client.mParams
                    , this.client.getSessionId());

        }

        if(mJsonResponse != null) {

            LogCS.i("API-JSON", mJsonResponse.toString());
            Crashlytics.log(mJsonResponse.toString());

        }else
            Crashlytics.log("JSON response == null");


        // Get result code
        parseCode(mJsonResponse);

        // getObject is reached only when isClientError is false, which requires a non-null
        // response, so its toString call has an object to work on.
        if (this.client.isClientError(mJsonResponse, mCode)) {

            // Error Message
            if (mJsonResponse != null) {

                parseErrorMessage(mJsonResponse);

            }

            return false;

        } else {

            return getObject();

        }

    }

    protected boolean getObject() {

        try {

            mObjectResult = Client.sGson.fromJson(mJsonResponse.toString(), this.client.mResultObjectClass);

        } catch (JsonSyntaxException e) {

            Log.e(e.getClass().getName(), e.getMessage());
            Crashlytics.log(e.getMessage());
        }

        // A Gson parse failure leaves mObjectResult null, so the task reports failure.
        return mObjectResult != null;

    }

    @Override
    protected void onPostExecute(Boolean result) {

        super.onPostExecute(result);

        // Cleared before the listener runs, so a callback that starts a new request sees the
        // client as idle.
        this.client.running = false;

        if(this.client.getApiListener() != null){

            if(result)
                this.client.getApiListener().onSuccess(mObjectResult);
            else{
                this.client.getApiListener().onError(mErrorMessage);
                if (this.client.mShowErrorDialog)
                    this.client.showErrorDialog(mErrorMessage);
            }

        }

        this.client.hideLoadingDialog();
    }


    private void parseErrorMessage(final JSONObject json) {

        // Upper Camel Case
        if (json.has("Message")) {

            try {
                String message = json.getString("Message");
                if (message != null && !"".equals(message)) {
                    mErrorMessage = message;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Checked after Message, so when both keys hold non-empty text the error_message value
        // wins; empty strings leave the earlier text in place.
        if(json.has("error_message")){

            try {
                String message = json.getString("error_message");
                if (message != null && !"".equals(message)) {
                    mErrorMessage = message;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    private void parseCode(final JSONObject json) {

        if (json != null && json.has("Code")) {

            try {
                mCode = json.getInt("Code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
