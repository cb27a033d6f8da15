/*
 * Builds and sends signed GET requests to the SDK's server API from one shared client. Every
 * endpoint method starts from commonParams, adds its own fields, and has signRequest sign the
 * method, host plus path and those parameters. It then passes the map and signature to
 * HttpClientUtil.get, or, for the offer and shop pages, returns the signed URL. All configuration
 * lives in static fields shared by every caller. So appId and secretKey must be set through the
 * four-argument getInstance or the setters before any request, and setHost changes both where
 * requests go and what is signed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import org.apache.http.HttpResponse;

/**
 * 公式APIを実行するクライアント.
 * 
 * @hide
 */
public class ApiClient {
    /**
     * Static singleton. getInstance creates it once, and clear drops it so the next getInstance
     * builds a new one and re-reads device and package data.
     */
    private static ApiClient instance = null;
    private static Context context = null;
    private static String userAgent = null;
    /**
     * Base for every request. Each endpoint appends its path to it, and signRequest signs host
     * plus path, so changing it changes both the target and the signature.
     */
    private static String host = "http://sdk.example/api.php";
    private static String appId = null;
    /**
     * Set only by the four-argument getInstance when that call creates the instance, or by
     * setSecretKey.
     */
    private static String secretKey = null;
    /**
     * A value of 1 makes connectCheckDevice send support_sdk as android-unity; any other value
     * sends android.
     */
    private static int appType = 0;
    private static String appVersion = null;
    private static String deviceModel = null;
    private static String osVersion = null;
    /**
     * Sent only by connectStatus, as the string "true" or "false".
     */
    private static boolean debugMode = false;

    /**
     * Captures the device model, the OS release and the user agent a fresh WebView reports, once,
     * so every later request reuses them. The package versionName becomes app_ver, and falls back
     * to "0" when the package lookup throws NameNotFoundException.
     */
    private ApiClient(Context context) {
        ApiClient.context = context;
        ApiClient.deviceModel = android.os.Build.MODEL;
        ApiClient.osVersion = android.os.Build.VERSION.RELEASE;
        WebView webView = new WebView(context);
        ApiClient.userAgent = webView.getSettings().getUserAgentString();
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName,
                            PackageManager.GET_META_DATA);
            ApiClient.appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SdkLogger.e(false, e.getMessage(), e);
            ApiClient.appVersion = "0";
        }
    }

    /**
     * Builds the base string "GET&" + encoded(host + path) + "&" + encoded(parameter string) and
     * signs it with secretKey through CryptoUtil.hmacSha1. It Base64-encodes the result with
     * NO_WRAP so no line break ends up in the value, then URL-encodes it; callers send this as the
     * signature. The parameter string comes from the same map the request later sends, so any
     * entry added after this call is not covered by the signature.
     */
    private static String signRequest(String path, Map<String, String> params)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String baseString = "GET&" + HttpClientUtil.urlEncode(host + path)
                + "&" + HttpClientUtil.urlEncode(HttpClientUtil.retrieveParams(params));
        String signature = Base64.encodeToString(CryptoUtil.hmacSha1(secretKey,
                baseString), Base64.NO_WRAP);
        return HttpClientUtil.urlEncode(signature);
    }

    /**
     * Returns a fresh map per request holding the OAuth fields plus the app and locale fields
     * every endpoint sends. The timestamp is whole seconds: for example, 1700000000123 ms gives
     * "1700000000". The nonce is a random UUID, so each call yields a different map and a
     * different signature.
     */
    private static Map<String, String> commonParams() {
        String lang = Locale.getDefault().getLanguage();
        // Empty string instead of null, so these keys never carry null into the signed parameters.
        if (lang == null) {
            lang = "";
        }
        String timezone = TimeZone.getDefault().getID();
        if (timezone == null) {
            timezone = "";
        }
        // A TreeMap iterates its keys in sorted order, so the parameters come out in the same
        // order no matter which order the endpoints add them in.
        Map<String, String> params = new TreeMap<String, String>();

        // OAuth params
        params.put("oauth_consumer_key", appId);
        params.put("oauth_signature_method", "HMAC-SHA1");
        params.put("oauth_timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
        params.put("oauth_nonce", String.valueOf(UUID.randomUUID()));
        params.put("oauth_version", "1.0");

        // API request params
        params.put("ver", "1.6.4");
        params.put("app_ver", ApiClient.appVersion);
        params.put("lang", lang);
        params.put("timezone", timezone);
        return params;
    }

    /**
     * Returns the single instance.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null)
            instance = new ApiClient(context);
        return instance;
    }

    /**
     * The credentials are stored only when this call creates the instance. If an instance already
     * exists they are ignored and the old values remain, so later changes must go through the
     * setters.
     */
    public static synchronized ApiClient getInstance(Context context, String appId, String secretKey, int appType) {
        if (instance == null) {
            instance = new ApiClient(context);
            ApiClient.appId = appId;
            ApiClient.secretKey = secretKey;
            ApiClient.appType = appType;
        }
        return instance;
    }

    /**
     * Clears the static resources
     */
    public void clear() {
        // Drops the singleton, the context, the credentials and the device data. host, userAgent,
        // appType and debugMode keep their values. The next getInstance refills the context and
        // the device data, but appId and secretKey come back only through the four-argument form
        // or the setters.
        instance = null;
        context = null;
        appId = null;
        secretKey = null;
        appVersion = null;
        deviceModel = null;
        osVersion = null;
    }

    /**
     * /connect/commit
     */
    public HttpResponse commit(String actionId)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/connect/commit";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        paramsForSign.put("action_id", actionId);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /confirm
     */
    public HttpResponse confirm(String packageJson, int choice)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/confirm";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        // dialog_id and dialog_ver are read from the OfferState singleton at call time, so they
        // must be set there first or null values go into the map.
        paramsForSign.put("dialog_id", OfferState.getInstance()
                .getDialogId());
        paramsForSign.put("dialog_ver", OfferState.getInstance()
                .getDialogVer());
        paramsForSign.put("user_selected", String.valueOf(choice));
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /connect
     */
    public HttpResponse connect() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/connect";

        Map<String, String> paramsForSign = commonParams();
        // A missing UID is sent as an empty string. adid carries the same value as uid.
        String uid = DeviceUidManager.getInstance(context).getUID(false);
        if (uid == null)
            uid = "";
        String did = "";
        // did is filled only when DeviceUidManager reports use of the old UID; otherwise it is
        // sent empty.
        if (DeviceUidManager.getInstance(context).usesOldUID()) {
            did = DeviceUidManager.getInstance(context).getOldUID();
        }
        paramsForSign.put("uid", uid);
        paramsForSign.put("adid", uid);
        paramsForSign.put("did", did);
        paramsForSign.put("noahid", DeviceUidManager.getInstance(context)
                .getNoahId());
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /connect/adidpopup
     */
    public HttpResponse connectAdIDPopup() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/connect/adidpopup";

        // Sends only the common parameters, with no device identifiers.
        Map<String, String> paramsForSign = commonParams();
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /connect/checkdevice
     */
    public HttpResponse connectCheckDevice()
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/connect/checkdevice";

        Map<String, String> paramsForSign = commonParams();
        // Asks for the UID with true, unlike every other endpoint here, which passes false.
        String uid = DeviceUidManager.getInstance(context).getUID(true);
        paramsForSign.put("uid", uid);
        if (ApiClient.appType == 1) {
            paramsForSign.put("support_sdk", "android-unity");
        } else {
            paramsForSign.put("support_sdk", "android");
        }
        // The model and OS release captured once in the constructor.
        paramsForSign.put("device", deviceModel);
        paramsForSign.put("os_ver", osVersion);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /connect/setdevice
     */
    public HttpResponse connectSetDevice()
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/connect/setdevice";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        // The network country ISO and the SIM operator name are read from TelephonyManager at call
        // time. The Build fields below are read directly, not from the cached copies.
        TelephonyManager manager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        paramsForSign.put("country_iso", manager.getNetworkCountryIso());
        paramsForSign.put("sim_op_name", manager.getSimOperatorName());
        paramsForSign.put("brand", android.os.Build.BRAND);
        paramsForSign.put("device", android.os.Build.DEVICE);
        paramsForSign.put("product", android.os.Build.PRODUCT);
        paramsForSign.put("release_ver", android.os.Build.VERSION.RELEASE);
        paramsForSign.put("model2", android.os.Build.MODEL);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /connect/status
     */
    public HttpResponse connectStatus() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/connect/status";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("debug_mode", String.valueOf(debugMode));
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /connect/delete
     */
    public HttpResponse delete() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/connect/delete";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    public String getAppId() {
        return appId;
    }

    public int getAppType() {
        return appType;
    }

    /**
     * /banner/getbanner
     */
    public HttpResponse getBanner(String size, String trackingTag)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/banner/getbanner";

        // A null tag becomes empty, so tracking_tag is always present in the signed parameters.
        if (trackingTag == null) {
            trackingTag = "";
        }

        Map<String, String> paramsForSign = commonParams();
        String uid = DeviceUidManager.getInstance(context).getUID(false);
        paramsForSign.put("uid", uid);
        paramsForSign.put("size", size);
        paramsForSign.put("tracking_tag", trackingTag);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        HttpResponse res = HttpClientUtil.get(userAgent, url,
                paramsForSign, signature);
        return res;
    }

    /**
     * /banner/getbannerwall
     */
    public HttpResponse getBannerWall(String uid, String orientation,
            long cursor, String trackingTag) throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/banner/getbannerwall";

        if (trackingTag == null) {
            trackingTag = "";
        }

        Map<String, String> paramsForSign = commonParams();
        // Unlike getBanner, the uid comes from the caller instead of DeviceUidManager.
        paramsForSign.put("uid", uid);
        paramsForSign.put("orientation", orientation);
        paramsForSign.put("tracking_tag", trackingTag);
        // A cursor of 0 leaves the parameter out of both the signature and the request. Any other
        // value, for example 25, is sent as "25".
        if (cursor != 0)
            paramsForSign.put("cursor", String.valueOf(cursor));

        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    public String getHost() {
        return host;
    }

    /**
     * /offer/showoffer
     */
    public String getOfferUrl(String appId, String trackingTag)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        // Returns a signed URL instead of sending a request. The parameter string follows "?", and
        // the already URL-encoded signature is appended last as oauth_signature, outside the
        // signed parameters. The appId argument goes out as guid, while oauth_consumer_key still
        // carries the static appId.
        String path = "/offer/showoffer";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        paramsForSign.put("guid", appId);
        paramsForSign.put("tracking_tag", trackingTag);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        url += "?" + HttpClientUtil.retrieveParams(paramsForSign);
        url += "&oauth_signature=" + signature;
        return url;
    }

    /**
     * /points/getpoints
     */
    public HttpResponse getPoint() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/points/getpoints";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    /**
     * /shop/getpurchased
     */
    public HttpResponse getPurchased() throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException {
        String path = "/shop/getpurchased";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getShopUrl(String appId, String trackingTag)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        // Built the same way as getOfferUrl, only for the shop items path.
        String path = "/shop/showitems";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        paramsForSign.put("guid", appId);
        paramsForSign.put("tracking_tag", trackingTag);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        url += "?" + HttpClientUtil.retrieveParams(paramsForSign);
        url += "&oauth_signature=" + signature;
        return url;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * /review
     */
    public HttpResponse review(String trackingTag)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/review";

        // A null tag becomes empty, the same as in getBanner.
        if (trackingTag == null) {
            trackingTag = "";
        }

        Map<String, String> paramsForSign = commonParams();
        String uid = DeviceUidManager.getInstance(context).getUID(false);
        paramsForSign.put("uid", uid);
        paramsForSign.put("tracking_tag", trackingTag);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        HttpResponse res = HttpClientUtil.get(userAgent, url,
                paramsForSign, signature);
        return res;
    }

    public void setAppId(String appId) {
        ApiClient.appId = appId;
    }

    public void setAppType(int appType) {
        ApiClient.appType = appType;
    }

    public void setDebugMode(boolean debugMode) {
        ApiClient.debugMode = debugMode;
    }

    /**
     * /connect/setguid
     */
    public HttpResponse setGUID(String password)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/connect/setguid";

        // A null password is sent as an empty guid value.
        if (password == null) {
            password = "";
        }

        Map<String, String> paramsForSign = commonParams();
        String uid = DeviceUidManager.getInstance(context).getUID(false);
        paramsForSign.put("uid", uid);
        paramsForSign.put("guid", password);
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        HttpResponse res = HttpClientUtil.get(userAgent, url,
                paramsForSign, signature);
        return res;
    }

    /**
     * Takes effect on the next request, because every endpoint reads host when it builds its URL
     * and its signature.
     */
    public void setHost(String host) {
        SdkLogger.v(false, "Changing host from " + ApiClient.host
                + " to " + host);
        ApiClient.host = host;
    }

    public void setSecretKey(String secretKey) {
        ApiClient.secretKey = secretKey;
    }

    /**
     * /points/spend
     */
    public HttpResponse usePoint(int amount)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String path = "/points/spend";

        Map<String, String> paramsForSign = commonParams();
        paramsForSign.put("uid", DeviceUidManager.getInstance(context).getUID(
                false));
        paramsForSign.put("amount", String.valueOf(amount));
        String signature = signRequest(path, paramsForSign);
        String url = host + path;
        return HttpClientUtil.get(userAgent, url, paramsForSign, signature);
    }
}
