/*
 * Base for API calls. A caller sets the URL and options, then a runGetClient or runPostClient
 * overload records the HTTP method, result class and request body and calls execute. Normally
 * execute marks the client running, shows the chosen loading dialog and starts a session check
 * through the Session singleton with sessionCheckCallback. With local JSON debug on, it instead
 * posts a LocalApiRunnable after 200 ms. Client$ClientAsync reads the request state from shared
 * fields. A single DataClient is reused and swapped between its GET and POST forms.
 */
package com.zallador.besteleven.api.parent;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import com.zallador.besteleven.R;
import com.zallador.besteleven.api.ApiListener;
import com.zallador.besteleven.api.model.ApiResponse;
import com.zallador.besteleven.dialog.AppAlertDialog;
import com.zallador.besteleven.dialog.LoadingDialog;
import com.zallador.besteleven.dialog.LoadingDialogWithTips;
import com.zallador.besteleven.utils.LogCS;
import com.zallador.besteleven.utils.Session;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ClientErrorCloseButtonListener;
import unnamed.HttpMethod;
import unnamed.LocalApiRunnable;
import unnamed.MaintenanceRedirector;
import unnamed.RetryButtonListener;
import unnamed.RetryDialogOkCancelListener;
import unnamed.SessionCheckListener;

/**
 * WebからのAPIデータを取得するためのクラスです。
 */
public abstract class Client {

    /**
     * Shared by all clients for serialization and parsing; with HTML escaping off, characters such
     * as < > & and = stay literal in outgoing JSON instead of becoming unicode escapes.
     */
    public static final Gson sGson = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public final static int LOADING_WITHOUT_TIPS = 11666;
    public final static int LOADING_WITH_TIPS = 11777;

    /**
     * Passed to LoadingDialogWithTips; setTipsCategory only accepts values from 1 to 12.
     */
    private int tipsCategory = 12; // default tips category

    private Context context;

    /**
     * レスポンス受け取るクラスのインスタンス
     */
    public Class<ApiResponse> mResultObjectClass;

    protected String mJsonRequest;

    protected Client$Loading mLoading = Client$Loading.NONE;

    private boolean localJsonDebug = false;

    /**
     * Set true by execute on the normal path and false by Client$ClientAsync in onPostExecute; the
     * local debug path does not set it.
     */
    boolean running = false;

    private boolean showCloseButton = true;

    private ApiListener apiListener;
    private DialogInterface.OnDismissListener errorDialogDismissListener;

    public Client(Context context) {

        if (context == null) {
            throw new NullPointerException(
                    "Activity and/or its Context must not be null " +
                            "when Client is initializing"
            );
        }

        this.context = context;

    }

    public static Context contextOf(Client client) {
        return client.context;
    }

    public static OnClientRetryListener retryListenerOf(Client client) {
        return client.clientRetryListener;
    }

    public void setApiListener(ApiListener apiListener) {
        this.apiListener = apiListener;
    }

    public ApiListener getApiListener() {
        return apiListener;
    }


    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public boolean getShowCloseButton() {
        return showCloseButton;
    }

    protected final static int NO_ERROR_CODE = 0;
    protected HttpMethod mHttp;

    public String mUrlString;
    protected Map<String, String> mParams = null;

    /**
     * Callback passed to the session check in execute, created with a reference to this client;
     * setSessionCheckCallback can replace it.
     */
    private Session.SessionCheckCallbackMessage sessionCheckCallback = new SessionCheckListener(this);

    public boolean mShowErrorDialog = true;

    protected AppAlertDialog mClientErrorDialog;

    public String getSessionId() {

        return Session.getInstance().getSessionId();

    }

    public boolean isError(int statusCode) {

        return statusCode != NO_ERROR_CODE;

    }


    public DataClient getHttpGet(){

        // The single dataClient is reused while it already is a DataClientSSLGet and replaced
        // otherwise, so each switch between GET and POST builds a new instance without the
        // previous one's listeners.
        if(dataClient == null || !(dataClient instanceof DataClientSSLGet))
            dataClient = new DataClientSSLGet();

        // Called on every lookup; DataClient ignores a listener it already holds, so repeated
        // calls do not register it twice.
        dataClient.setOnHttpResponseListener(httpResponseListener);

        return dataClient;

    }

    public DataClient getHttpPost(){

        if(dataClient == null || !(dataClient instanceof DataClientSSLPost))
            dataClient = new DataClientSSLPost();

        dataClient.setOnHttpResponseListener(httpResponseListener);

        return dataClient;

    }

    public int getHttpStatusCode(){

        // Reports 0 before any DataClient exists, which showErrorDialog treats as below the 400
        // threshold.
        return dataClient != null ? dataClient.getHttpStatusCode() : 0;

    }

    private DataClient dataClient;
    OnHttpResponseListener httpResponseListener = new MaintenanceRedirector(this);


    /**
     * ローディングをインジケータのみ表示させたい場合は
     * WITHOUT_TIPSを、
     * ローディングにTipsも表示させたい場合は
     * WITH_TIPSを渡してください。
     */
    public void setLoading(Client$Loading loading) {
        mLoading = loading;
    }

    /**
     * <p>Sets a category for Loading Dialog tips, if required,
     * when setLoading(WITH_TIPS) is used</p>
     * <p>The value should be between 1 and 12 (including itself)</p>
     */
    public void setTipsCategory(int tipsCategory) {
        if (tipsCategory <= 12
                && tipsCategory >= 1) {

            this.tipsCategory = tipsCategory;

        }

    }

    protected Dialog mLoadingDialog;

    protected void showLoadingDialog() {

        // NONE creates no dialog and leaves mLoadingDialog unchanged.
        if (mLoading == Client$Loading.WITH_TIPS) {

            mLoadingDialog = new LoadingDialogWithTips(getContext(), tipsCategory);

            // Not cancelable, so the back key cannot close the dialog while a request runs; it
            // closes only through hideLoadingDialog.
            mLoadingDialog.setCancelable(false);

            mLoadingDialog.show();

        } else if (mLoading == Client$Loading.WITHOUT_TIPS) {

            mLoadingDialog = new LoadingDialog(getContext());

            mLoadingDialog.setCancelable(false);

            mLoadingDialog.show();

        }

    }

    public void hideLoadingDialog() {

        if (mLoadingDialog != null) mLoadingDialog.dismiss();


    }

    //<editor-fold desc="Getters and Setters">

    /**
     * Activity or Fragment's Context
     */
    public Context getContext() {
        return context;
    }

    public void showErrorDialog(String message) {

        LogCS.d("LOG", getHttpStatusCode() + " status code");

        // Null or empty text falls back to the default error string, which in turn selects the
        // retry layout below.
        if (message == null || message.length() == 0) {

            message = getContext().getString(R.string.dialog_error_message);

        }

        // The retry layout is used for HTTP 400 and above or for the default text. For example,
        // status 200 with server text shows that message in a single close-button dialog, while
        // status 500 shows the generic title with retry whatever the text says.
        if (getHttpStatusCode() >= 400 || message.equals(getContext().getString(R.string.dialog_error_message))) {

            String errorTitle = getContext().getString(R.string.dialog_error_message);

            String errorSubTitle = getContext().getString(R.string.dialog_error_sub_message);

            // With showCloseButton true, the dialog offers close and retry; otherwise retry is the
            // only button.
            if (showCloseButton) {

                mClientErrorDialog = new AppAlertDialog(getContext(), errorTitle, errorSubTitle, getContext().getString(R.string.error_dialog_close_button),
                        getContext().getString(R.string.error_dialog_retry_button));


                mClientErrorDialog.setButtonsListener(new RetryDialogOkCancelListener(this));

            } else {

                mClientErrorDialog = new AppAlertDialog(getContext(), errorTitle, errorSubTitle, getContext().getString(R.string.error_dialog_retry_button));

                mClientErrorDialog.setButtonListener(new RetryButtonListener(this));

            }

        } else {

            mClientErrorDialog = new AppAlertDialog(getContext(), message, "", getContext().getString(R.string.error_dialog_close_button));

            mClientErrorDialog.setButtonListener(new ClientErrorCloseButtonListener(this));

        }

        // A listener registered through setOnErrorDialogDismissListener is attached to each of the
        // three dialog kinds.
        if (errorDialogDismissListener != null) {
            mClientErrorDialog.setOnDismissListener(errorDialogDismissListener);
        }

        mClientErrorDialog.show();
    }
    //</editor-fold>

    public void setOnErrorDialogDismissListener(DialogInterface.OnDismissListener listener) {
        errorDialogDismissListener = listener;
    }

    /**
     * Reruns execute with the method, URL, params, body and result class left from the last run
     * call.
     */
    public void retry() {
        this.execute();
    }

    /**
     * Order matters: null JSON and a non-zero code fail first. A result class of exactly
     * ApiResponse then skips the AppData check, while other classes fail when AppData is absent or
     * JSON null, for example {"Code":0,"AppData":null}.
     */
    protected boolean isClientError(JSONObject json, int code) {
        if (json == null) return true;
        if (code != NO_ERROR_CODE) return true;
        if (mResultObjectClass == ApiResponse.class) return false;

        // For API error, AppData will be missing
        return !json.has("AppData") || json.isNull("AppData");

    }

    /**
     * GETメソッドの実行
     */
    public void runGetClient(Class resultObjectClass) {
        // Uses the URL already in mUrlString, set by setUrl or a subclass, since this overload
        // takes none.
        this.mResultObjectClass = resultObjectClass;
        mHttp = HttpMethod.GET;
        execute();
    }

    /**
     * GETメソッドの実行
     */
    public void runGetClient(final String url, final Class resultObjectClass) {
        this.mResultObjectClass = resultObjectClass;
        mHttp = HttpMethod.GET;
        this.mUrlString = url;
        execute();
    }

    /**
     * POSTメソッドの実行（リクエストはJSONに変換されるオブジェクト）
     */
    public void runPostClient(final Object request,
                              Class resultObjectClass) {
        // Each run overload sets only its own request field, so mParams and mJsonRequest from
        // earlier calls remain and are both passed on by Client$ClientAsync for POST.
        mHttp = HttpMethod.POST;
        this.mResultObjectClass = resultObjectClass;
        this.mJsonRequest = toJson2(request);
        execute();
    }


    /**
     * POSTメソッドの実行（リクエストはJSON）
     */
    public void runPostClient(final String request, Class resultObjectClass) {

        mHttp = HttpMethod.POST;
        this.mResultObjectClass = resultObjectClass;
        this.mJsonRequest = request;
        execute();
    }



    /**
     * POSTメソッドの実行（リクエストはFORMデータ）
     */
    public void runPostClient(final Map<String, String> params, Class resultObjectClass) {
        mHttp = HttpMethod.POST;
        this.mResultObjectClass = resultObjectClass;
        this.mParams = params;
        execute();
    }


    /**
     * 実行
     */
    private void execute() {


        // The debug path skips the running flag, loading dialog and session check and hands the
        // work to LocalApiRunnable.
        if (localJsonDebug) {
            runDelayed();
        } else {
            running = true;
            showLoadingDialog();
            Session.getInstance().runSessionCheckWithMessageReturn(getContext(), sessionCheckCallback);
        }

    }

    protected Session.SessionCheckCallbackMessage getSessionCheckCallbackMessage() {
        return sessionCheckCallback;
    }

    public void setSessionCheckCallback(final Session.SessionCheckCallbackMessage sessionCheckCallback) {
        this.sessionCheckCallback = sessionCheckCallback;
    }



    /**
     * Serializes the object to a JSON string with Gson
     *
     * @return JSON string
     */
    private String toJson2(Object object) {

        return sGson.toJson(object);
    }

    public boolean hasShowErrorDialog() {

        return mShowErrorDialog;
    }

    public void setShowErrorDialog(boolean mshowErrorDialog) {
        this.mShowErrorDialog = mshowErrorDialog;
    }

    public void setUrl(String url) {
        this.mUrlString = url;
    }

    public String getUrl() {
        return this.mUrlString;
    }


    private OnClientRetryListener clientRetryListener;

    public OnClientRetryListener getOnClientRetryListener() {
        return clientRetryListener;
    }

    public void setOnClientRetryListener(OnClientRetryListener listener) {

        clientRetryListener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public void setIsLocalJSONDebug(boolean is) {

        this.localJsonDebug = is;
    }

    private void runDelayed() {

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the runnable fires after 200 ms.
        new Handler().postDelayed(new LocalApiRunnable(this), 200);

    }
}
