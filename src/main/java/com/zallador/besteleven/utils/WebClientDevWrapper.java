/*
 * Builds an HttpClient that reuses the given client's connection manager and parameters after
 * registering a socket factory for https on port 443. Any exception along the way returns the
 * given client unchanged.
 */
package com.zallador.besteleven.utils;

import java.security.KeyStore;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebClientDevWrapper {

	/**
	 * A client with the same connections and settings whose https goes through MySSLSocketFactory;
	 * the given client itself if that cannot be set up.
	 */
	public static HttpClient wrapClient(HttpClient base) {
		try {
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with a null stream and password leaves the store empty, and the socket
			// factory receives that empty store.
			trustStore.load(null, null);
			ClientConnectionManager manager = base.getConnectionManager();
			// The registry belongs to the given client's own manager, so that client also takes
			// the new https scheme.
			manager.getSchemeRegistry().register(new Scheme("https", new MySSLSocketFactory(trustStore), 443));
			return new DefaultHttpClient(manager, base.getParams());
		} catch (Exception e) {
			return base;
		}
	}
}
