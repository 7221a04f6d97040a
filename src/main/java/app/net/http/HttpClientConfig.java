/*
 * Creates OkHttp builders that use the platform's default trusted certificates for TLS, with an
 * optional shared timeout. createBuilder asks createTrustManager for the system X509 trust
 * manager, builds an SSL socket factory around it and installs both. If any of those steps throws,
 * the builder keeps OkHttp's own socket setup.
 */
package app.net.http;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpClientConfig {

    public static OkHttpClient.Builder defaultConfig() {
        // Passing zero skips the timeout block, leaving OkHttp's default timeouts in place.
        return  createBuilder(0L);
    }

    public static OkHttpClient.Builder createBuilder(long timeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            X509TrustManager manager =  createTrustManager();
            builder.sslSocketFactory(createSocketFactory(manager), manager);
        } catch (Exception e) {
        }
        // A value of 15 sets connect, read and write to 15 seconds each; zero or a negative value
        // leaves all three unchanged.
        if (timeout > 0L) {
            builder.connectTimeout(timeout, TimeUnit.SECONDS);
            builder.readTimeout(timeout, TimeUnit.SECONDS);
            builder.writeTimeout(timeout, TimeUnit.SECONDS);
        }
        return builder;
    }

    /**
     * 获取SSL类的SocketFactory
     */
    private static SSLSocketFactory createSocketFactory(X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException {
        TrustManager[] trustManagers = new TrustManager[] { trustManager };
        final SSLContext sslContext = SSLContext.getInstance("SSL");
        // No key managers are passed, so this context presents no client certificate.
        sslContext.init(null, trustManagers, new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * 获取系统默认的证书管理器
     */
    private static X509TrustManager createTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted CAs.
        factory.init((KeyStore) null);
        // Returns the first X509 manager found. With none, the IllegalStateException thrown below
        // is caught by createBuilder.
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }
}
