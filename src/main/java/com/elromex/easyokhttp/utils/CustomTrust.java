/*
 * Builds a TLS SSLSocketFactory that trusts either the platform's default trust anchors or only
 * certificates read from caller-supplied streams. sslSocketFactory is the public entry point. When
 * streams are given, it calls trustManagerForCertificates, which parses each stream into a fresh
 * empty KeyStore from newEmptyKeyStore, closes the streams and wraps the store in one
 * X509TrustManager. Checked security and keystore I/O failures are rethrown as
 * HttpClientConfigException. The nested MyTrustManager and the chooseTrustManager helper combine
 * the platform trust manager with a local one, trying the platform first.
 */
package com.elromex.easyokhttp.utils;

import com.elromex.core.io.IOUtils;
import com.elromex.core.lang.ArrayUtils;
import com.elromex.easyokhttp.HttpClientConfigException;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Description: 自定义https基于数字证书（https传输）验证工具类
 */
public class CustomTrust {

    /**
     * 获取SSLSocketFactory
     *
     * @param certificates 证书(Https)，为空时使用系统默认的信任管理器
     */
    public static SSLSocketFactory sslSocketFactory(InputStream... certificates) {
        try {
            // The context is created without trust material; init below must run before
            // getSocketFactory is called.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Key managers are null, so no client certificate is offered. With no streams the
            // trust manager argument is null, and SSLContext falls back to the installed default
            // trust managers.
            sslContext.init(
                    null,
                    ArrayUtils.isEmpty(certificates) ? null : new TrustManager[]{trustManagerForCertificates(certificates)},
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // The method declares no checked exceptions, so every security failure, including a
            // bad certificate stream, reaches callers as this wrapper.
            throw new HttpClientConfigException(e);
        }
    }


    /**
     * 信任指定的 https 证书。
     *
     * @param certificates
     * @throws GeneralSecurityException
     */
    private static X509TrustManager trustManagerForCertificates(InputStream[] certificates) throws GeneralSecurityException {
        // One factory parses every stream. A stream that is not a valid X.509 certificate throws
        // CertificateException, which ends the loop and propagates to sslSocketFactory.
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        // The same char array loads the empty store and is passed to the key manager factory
        // below.
        char[] password = "password".toCharArray();
        KeyStore keyStore = newEmptyKeyStore(password);
        // Aliases are the stream positions ("0", "1", ...), so two identical certificates still
        // get separate entries.
        int index = 0;
        // put certificates into keyStore
        try {
            for (InputStream certificate : certificates) {
                // index++ yields the current value before incrementing: the first stream gets
                // alias "0" and the second gets "1".
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                try {
                    if (certificate != null) {
                        certificate.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    IOUtils.closeQuietly(certificate);
                }
            }
        } finally {
            // Runs even when parsing fails partway through, so every stream the caller passed gets
            // closed and callers need not close them.
            for (InputStream certificate : certificates) {
                IOUtils.closeQuietly(certificate);
            }
        }

        // wrapping the keystore into an X509TrustManager.
        String algorithm = KeyManagerFactory.getDefaultAlgorithm();
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(algorithm);
        keyManagerFactory.init(keyStore, password);
        // A trust manager built from this keystore accepts only chains anchored in the
        // certificates loaded above, not the system trust anchors.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // The result is only usable when the factory yields exactly one X509TrustManager. Any
        // other shape fails fast rather than building a context without it.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:" + ArrayUtils.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }

    /**
     * Loading with a null stream initialises a new, empty keystore of the platform default type,
     * which entries can then be added to.
     */
    private static KeyStore newEmptyKeyStore(char[] password) throws GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            InputStream in = null;
            keyStore.load(in, password);
            return keyStore;
        } catch (IOException e) {
            // The I/O error is wrapped here so callers only need to handle
            // GeneralSecurityException.
            throw new HttpClientConfigException(e);
        }
    }

    /**
     * 返回第一个 X509TrustManager
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in array order, or null when none is present.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * @see X509TrustManager
     */
    private static class MyTrustManager implements X509TrustManager {

        /**
         * Platform trust manager, built from the system trust anchors in the constructor.
         */
        private X509TrustManager defaultTrustManager;
        /**
         * Fallback consulted only after the platform check rejects a chain.
         */
        private X509TrustManager localTrustManager;

        public MyTrustManager(final X509TrustManager localTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            defaultTrustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
            this.localTrustManager = localTrustManager;
        }

        /**
         * Tries the platform first. On rejection, the local manager decides, and its
         * CertificateException is the one the caller sees. For example, a server chain signed only
         * by a supplied self-signed certificate fails the first check but passes the second.
         */
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException ce) {
                localTrustManager.checkServerTrusted(chain, authType);
            }
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
