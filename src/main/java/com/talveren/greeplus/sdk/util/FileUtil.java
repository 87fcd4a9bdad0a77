/*
 * Builds and holds certificate trust for network connections. Each init method reads one X.509
 * certificate from the app's assets and puts it in a new in-memory key store. It builds a
 * TrustManagerFactory from that store and saves it in a static field, which getSSL or getSocketSSL
 * then returns. Both getters return null until the matching init has run. getTrustAllCerts builds
 * a trust manager whose server check defers to the platform's default trust store. Errors are
 * rethrown unchanged, without wrapping.
 */
package com.talveren.greeplus.sdk.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class FileUtil {
    private static TrustManagerFactory trustManagerFactory;
    private static TrustManagerFactory socketTrustManagerFactory;

    public static TrustManagerFactory getSSL(){
        return trustManagerFactory;
    }

    public static TrustManagerFactory getSocketSSL() {
        return socketTrustManagerFactory;
    }

    public static TrustManager[] getTrustAllCerts(){
        TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                try {
                    // A null key store makes the factory use the system's default trusted
                    // certificates; the first trust manager is cast to X509TrustManager, and any
                    // CertificateException it throws reaches the caller unchanged.
                    TrustManagerFactory platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    platform.init((KeyStore) null);
                    ((X509TrustManager) platform.getTrustManagers()[0]).checkServerTrusted(chain, authType);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        return trustAllCerts;
    }

    /**
     * Fills the socket trust factory; initSSL does the same with a different asset and alias and
     * fills the other field.
     */
    public static void initSocketSSL(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate cer;
            // Try-with-resources closes the asset stream once the certificate is parsed; a missing
            // asset throws IOException.
            try (InputStream is = context.getAssets().open("_.as.gree.com.cer")) {
                cer = cf.generateCertificate(is);
            }
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and password creates an empty store; setCertificateEntry
            // would throw on a store that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("_.as.talveren.com", cer);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory trusts only the one certificate added above.
            trustManagerFactory.init(keyStore);
            socketTrustManagerFactory = trustManagerFactory;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    public static void initSSL(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate cer;
            try (InputStream is = context.getAssets().open("_.gree.com.cer")) {
                cer = cf.generateCertificate(is);
            }
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            keyStore.load(null, null);
            keyStore.setCertificateEntry("_.talveren.com", cer);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // Assigned through the class name because the local variable hides the static field.
            FileUtil.trustManagerFactory = trustManagerFactory;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original exception unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
