/*
 * An X509 trust manager that passes every check to the platform's default trust manager, found
 * once at construction. Client checks, server checks and accepted issuers return or throw exactly
 * what that default returns or throws. The socket factory reference is only stored.
 */
package unnamed;

import com.zallador.besteleven.utils.MySSLSocketFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {

    final MySSLSocketFactory factory;
    private final X509TrustManager defaultTrustManager;

    public TrustAllManager(MySSLSocketFactory factory){
        this.factory = factory;
        this.defaultTrustManager = findDefaultTrustManager();
    }

    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA
            // certificates.
            tmf.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is taken.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup failures become IllegalStateException, so construction fails rather than
            // leaving the delegate null.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException
    {
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException
    {
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
