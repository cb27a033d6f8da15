/*
 * Builds and sends HTTP requests with the Apache HttpClient: GET with an optional query map,
 * signature and headers, form POST, and multipart upload. Each request uses a fresh
 * DefaultHttpClient with 30-second connect and socket timeouts and the caller's User-Agent, and
 * returns the unread HttpResponse for the caller to consume. All GET overloads funnel into get(ua,
 * url, redir, headers) and build the query with retrieveParams and urlEncode. Checked exceptions
 * from execute escape unchecked through @SneakyThrows.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import lombok.SneakyThrows;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/**
 * HTTP Client class.
 */
class HttpClientUtil {

	/**
	 * Assembles one multipart part in memory: the opening boundary, a Content-Disposition with the
	 * field name and the file's base name, the Content-Type, a blank line, the body, then the
	 * closing boundary. The filename always comes from filePath, even when data supplies the body,
	 * so filePath must be non-null.
	 */
	@SneakyThrows
	private static byte[] buildMultipartBody(String boundary, String name,
			String filePath, byte[] data, String contentType) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		BufferedInputStream bis = null;
		try {
			File file = new File(filePath);

			// 先頭のboundary
			byteArrayOutputStream.write(("--" + boundary + "\r\n").getBytes());

			// ファイル情報の設定
			byteArrayOutputStream.write((
					"Content-Disposition: form-data; name=\"" + name + "\"")
					.getBytes());
			byteArrayOutputStream.write(("; filename=\"" + file.getName() + "\"")
					.getBytes());
			byteArrayOutputStream.write("\r\n".getBytes());

			// コンテントタイプの設定
			byteArrayOutputStream
					.write(("Content-Type: " + contentType + "\r\n\r\n")
							.getBytes());

			// ファイル本体を書き込む
			if (data == null) {
				byte[] bytes = new byte[8192];
				int readBytes;
				bis = new BufferedInputStream(
						new FileInputStream(file));
				while ((readBytes = bis.read(bytes, 0, 8192)) >= 0) {
					byteArrayOutputStream.write(bytes, 0, readBytes);
				}
			} else {
				byteArrayOutputStream.write(data);
			}

			// 後ろのboundary
			byteArrayOutputStream.write("\r\n".getBytes());
			byteArrayOutputStream.write(("--" + boundary + "--\r\n").getBytes());
			return byteArrayOutputStream.toByteArray();
		} finally {
			// Both streams are closed whether the body was built or an exception escaped.
			if (bis != null) {
				bis.close();
			}
			byteArrayOutputStream.close();
		}
	}

	/**
	 * GET method
	 */
	public static HttpResponse get(String ua, String url) {
		// Follows redirects and sends no extra headers.
		return get(ua, url, true, null);
	}

	/**
	 * GET method with parameters read from a map
	 * @throws UnsupportedEncodingException
	 */
	public static HttpResponse get(String ua, String url,
			Map<String, String> params) throws UnsupportedEncodingException {
		// The query is appended after a literal ?, so url must not already have one; an empty map
		// leaves a trailing ?.
		return get(ua, url + "?" + retrieveParams(params));
	}

	/**
	 * GET method with parameters read from a map and signature
	 * @throws UnsupportedEncodingException
	 */
	public static HttpResponse get(String ua, String url,
			Map<String, String> params, String signature)
			throws UnsupportedEncodingException {
		// The signature is appended as given, without URL encoding.
		return get(ua, url + "?" + retrieveParams(params) + "&oauth_signature="
				+ signature);
	}

	/**
	 * GET method with parameters read from a map and redirection control
	 * @throws UnsupportedEncodingException
	 */
	public static HttpResponse get(String ua, String url,
			Map<String, String> params, boolean redir)
			throws UnsupportedEncodingException {
		return get(ua, url + "?" + retrieveParams(params), redir, null);
	}

	/**
	 * GET method with parameters read from a map and headers
	 * @throws UnsupportedEncodingException
	 */
	public static HttpResponse get(String ua, String url,
			Map<String, String> params, Header[] headers)
			throws UnsupportedEncodingException {
		return get(ua, url + "?" + retrieveParams(params), true, headers);
	}

	/**
	 * GET method with redirection control and headers
	 */
	@SneakyThrows
	public static HttpResponse get(String ua, String url, boolean redir,
			Header[] headers) {
		NoahLogger.v(false, "UA:" + ua);
		NoahLogger.v(false, "URL:" + url);

		// GET リクエストを作成
		HttpGet request = new HttpGet(url);
		if (headers != null) {
			request.setHeaders(headers);
		}

		// HTTPクライアントを作成
		DefaultHttpClient client = new DefaultHttpClient();
		// Unlike post and upload, this client keeps its default parameters and overrides only
		// timeouts, redirects and User-Agent.
		final HttpParams params = client.getParams();
		HttpConnectionParams.setConnectionTimeout(params, 30000);
		HttpConnectionParams.setSoTimeout(params, 30000);
		HttpClientParams.setRedirecting(params, redir);
		params.setParameter(CoreProtocolPNames.USER_AGENT, ua);

		// リクエストを送信
		HttpResponse response = client.execute(request);

		return response;
	}

	/**
	 * Determine if a device can access to network or not
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Without ACCESS_NETWORK_STATE the network state can't be queried, so it is assumed to be
		// available.
		if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_DENIED) {
			return true;
		}
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network counts as unavailable.
		return (info == null) ? false : info.isConnected();
	}

	/**
	 * POST method
	 */
	public static HttpResponse post(String ua, String url,
			List<NameValuePair> data) {
		return post(ua, url, data, true);
	}

	/**
	 * POST method with redirection control
	 */
	@SneakyThrows
	public static HttpResponse post(String ua, String url,
			List<NameValuePair> data, boolean redir) {
		// Form fields are encoded as UTF-8.
		HttpPost request = new HttpPost(url);
		request.setEntity(new UrlEncodedFormEntity(data, HTTP.UTF_8));

		// HTTPクライアントを作成
		final HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		HttpClientParams.setRedirecting(httpParameters, redir);
		httpParameters.setParameter(CoreProtocolPNames.USER_AGENT, ua);

		DefaultHttpClient client = new DefaultHttpClient(httpParameters);
		// HTTP/1.1 and the RFC 2109 cookie policy are set on both the post and upload clients.
		client.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
				HttpVersion.HTTP_1_1);
		client.getParams().setParameter(ClientPNames.COOKIE_POLICY,
				CookiePolicy.RFC_2109);

		// リクエストを送信
		HttpResponse response = client.execute(request);

		return response;
	}

	/**
	 * Dump parameters as a String
	 * @param params a Map that contains key-values pairs. That key-values pairs
	 *            should be dumped as url parameters
	 * @return A String object that contains url parameters
	 * @throws UnsupportedEncodingException
	 */
	public static String retrieveParams(Map<String, String> params)
			throws UnsupportedEncodingException {
		String temp = "";

		// Pairs follow the map's iteration order, keys are not encoded, and null values become
		// empty. For example, a mapped to "x y" and b mapped to null give a=x%20y&b=.
		for (Entry<String, String> entry : params.entrySet()) {
			String value = entry.getValue();
			if (value == null) {
				value = "";
			}
			if (temp.equals("")) {
				temp += entry.getKey() + "=" + urlEncode(value);
			} else {
				temp += "&" + entry.getKey() + "=" + urlEncode(value);
			}
		}

		return temp;
	}

	/**
	 * Upload a file or data as multipart/form-data
	 */
	@SneakyThrows
	public static HttpResponse upload(String ua, String url, String key,
			String filePath, byte[] data, String contentType, Header[] headers) {
		// The boundary is a fixed run of dashes plus the current time in milliseconds, and the
		// same string must appear in the Content-Type header below.
		String boundary = "----------------" + System.currentTimeMillis();
		byte[] buffer = buildMultipartBody(boundary, key, filePath, data,
				contentType);

		HttpPost request = new HttpPost(url);
		if (headers != null) {
			request.setHeaders(headers);
		}

		// バイト配列をリクエストにセット
		ByteArrayEntity entity = new ByteArrayEntity(buffer);
		entity.setContentType("multipart/form-data; boundary=" + boundary);
		request.setEntity(entity);

		// HTTPクライアントを作成
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		// Upload sets no redirect policy, so the client default applies.
		httpParameters.setParameter(CoreProtocolPNames.USER_AGENT, ua);
		DefaultHttpClient client = new DefaultHttpClient(httpParameters);
		client.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
				HttpVersion.HTTP_1_1);
		client.getParams().setParameter(ClientPNames.COOKIE_POLICY,
				CookiePolicy.RFC_2109);

		// リクエストを送信
		HttpResponse response = client.execute(request);

		return response;
	}

	/**
	 * URL-encodes a value, encoding spaces as %20
	 * @throws UnsupportedEncodingException
	 */
	public static String urlEncode(String value)
			throws UnsupportedEncodingException {
		String temp = URLEncoder.encode(value, "UTF-8");
		// URLEncoder writes spaces as +, so "a b" first becomes a+b and then a%20b; a literal + in
		// the input was already encoded as %2B and is left alone.
		if (temp.indexOf("+") != -1) {
			temp = temp.replaceAll("\\+", "%20");
		}
		return temp;
	}

}
