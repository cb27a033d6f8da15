/*
 * Overrides both socket-creating methods of the HTTP client's SSLSocketFactory, so plain and
 * layered sockets come from a separate TLS SSLContext. The truststore given to the constructor
 * goes only to the superclass. Every socket is made by the context's own factory.
 */
package com.zallador.besteleven.utils;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

import unnamed.TrustAllManager;

/**
 * Makes the HTTP client's TLS sockets from its own TLS context, whose trust manager checks
 * certificates against the system's trusted ones.
 */
public class MySSLSocketFactory extends SSLSocketFactory {

	private final SSLContext sslContext = SSLContext.getInstance("TLS");

	public MySSLSocketFactory(KeyStore truststore) throws GeneralSecurityException {
		super(truststore);
		// Null key managers, trust managers and random source make the context use the platform
		// defaults.
		sslContext.init(null, null, null);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}

	@Override
	public Socket createSocket() throws IOException {
		return sslContext.getSocketFactory().createSocket();
	}
}
