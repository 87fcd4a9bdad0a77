/*
 * Builds the TLS settings an HTTP client needs: an SSLSocketFactory plus the X509TrustManager it
 * was built with, returned together in SSLConfig. tryParse is the only public entry point. It asks
 * prepareKeyManagers for client keys from an optional PKCS12 stream. It then picks a trust manager
 * in priority order: the caller's, then one built from the given certificate streams, then the
 * platform default. Both feed one TLS SSLContext, and any failure along the way surfaces as an
 * AssertionError wrapping the cause.
 */
package com.elromex.easyokhttp.utils;

import com.elromex.core.io.IOUtils;
import com.elromex.core.lang.ArrayUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLContexts {

    /**
     * certificates and trustManager are alternatives: a non-null trustManager wins and the
     * certificate streams are then not read at all. bksStream is loaded only when bksPassword is
     * also non-empty.
     */
    public static SSLConfig tryParse(InputStream[] certificates, X509TrustManager trustManager,
                                     InputStream bksStream, char[] bksPassword) {
        try {
            SSLConfig sslConfig = new SSLConfig();

            KeyManager[] keyManagers = prepareKeyManagers(bksStream, bksPassword);
            if (trustManager == null) {
                trustManager = prepareX509TrustManager(certificates);
                if (trustManager == null) {
                    // no certificates given: fall back to the platform's default trust store
                    trustManager = prepareDefaultTrustManager();
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null keyManagers array lets SSLContext.init fall back to its default key manager
            // lookup. The same trustManager instance is stored in SSLConfig next to the factory
            // built from it, so the two stay paired.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
            sslConfig.setSslSocketFactory(sslContext.getSocketFactory());
            sslConfig.setX509TrustManager(trustManager);
            return sslConfig;
        } catch (Exception e) {
            // Every failure, including the IllegalStateException from the prepare methods, is
            // rethrown unchecked, so callers have no checked exception to handle.
            throw new AssertionError(e);
        }
    }


    /**
     * Returns null when ArrayUtils.isEmpty reports no certificates, which tells tryParse to use
     * the default trust store instead.
     */
    private static X509TrustManager prepareX509TrustManager(InputStream... certificates) throws Exception {
        if (ArrayUtils.isEmpty(certificates)) {
            return null;
        }

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) initializes an empty key store; setCertificateEntry throws KeyStoreException
        // on a store that was never loaded.
        keyStore.load(null);
        try {
            for (int i = 0; i < certificates.length; i++) {
                // Aliases are the 1-based position, so three streams become entries "1", "2" and
                // "3". Each stream is closed right after it is parsed.
                keyStore.setCertificateEntry(String.valueOf(i + 1), certificateFactory.generateCertificate(certificates[i]));
                IOUtils.closeQuietly(certificates[i]);
            }
        } finally {
            // Runs even when a certificate fails to parse midway, so the streams after the failing
            // one are closed too.
            for (InputStream certificate : certificates) {
                IOUtils.closeQuietly(certificate);
            }
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Only a factory yielding exactly one X509TrustManager is accepted; any other result
        // throws.
        if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
            return (X509TrustManager) trustManagers[0];
        }
        throw new IllegalStateException("Unexpected default trust managers:"
                + ArrayUtils.toString(trustManagers));
    }

    private static X509TrustManager prepareDefaultTrustManager() throws Exception {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust material. The first
        // X509TrustManager found is returned, and any others are ignored.
        trustManagerFactory.init((KeyStore) null);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        for (TrustManager manager : trustManagers) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("Unexpected default trust managers:"
                + ArrayUtils.toString(trustManagers));
    }

    private static KeyManager[] prepareKeyManagers(InputStream bksStream, char[] bksPassword) throws Exception {
        // The same password unlocks both the store and the private keys inside it.
        if (bksStream != null && !ArrayUtils.isEmpty(bksPassword)) {
            KeyStore clientKeyStore = KeyStore.getInstance("PKCS12");
            clientKeyStore.load(bksStream, bksPassword);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, bksPassword);
            return keyManagerFactory.getKeyManagers();
        }
        return null;
    }

    /**
     * Setters are package-private, so only code in this package can fill the config; callers just
     * read it.
     */
    public final static class SSLConfig {
        private SSLSocketFactory sslSocketFactory;
        private X509TrustManager x509TrustManager;

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
        }

        public X509TrustManager getX509TrustManager() {
            return x509TrustManager;
        }

        void setX509TrustManager(X509TrustManager x509TrustManager) {
            this.x509TrustManager = x509TrustManager;
        }
    }

}
