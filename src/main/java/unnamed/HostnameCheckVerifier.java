/*
 * Host name verifier for the Apache HTTP client whose socket, certificate and name-list checks are
 * passed to a shared BrowserCompatHostnameVerifier. A mismatch surfaces as an SSLException thrown
 * from that delegate.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public final class HostnameCheckVerifier implements X509HostnameVerifier
{
    // Performs the actual host name matching against the certificate
    private static final X509HostnameVerifier DELEGATE = new BrowserCompatHostnameVerifier();

    @Override
    public boolean verify(final String hostname, final SSLSession session) {
        return false;
    }

    @Override
    public void verify(final String host, final SSLSocket ssl) throws IOException {
        // Checks the host against the certificate the socket's peer presented; a failure is
        // thrown, not returned.
        DELEGATE.verify(host, ssl);
    }

    @Override
    public void verify(final String host, final X509Certificate cert) throws SSLException {
        DELEGATE.verify(host, cert);
    }

    @Override
    public void verify(final String host, final String[] cns, final String[] subjectAlts) throws SSLException {
        DELEGATE.verify(host, cns, subjectAlts);
    }
}
