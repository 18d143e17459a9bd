/*
 * Builds a TLS socket factory whose trust comes only from X.509 certificates stored as raw
 * resources, returning null rather than throwing when it cannot.
 */
package com.draranix.lite.api;

import android.content.Context;
import android.content.res.Resources;

import com.draranix.lite.util.ILog;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public abstract class SslPinning {

    /**
     * Builds a socket factory that trusts only the certificates in the given raw resources.
     */
    public static SSLSocketFactory createPinnedSocketFactory(Context ctx, int[] certIds) {
        SSLSocketFactory sslSocketFactory = null;
        // Null or empty input yields null, and so does any failure below.
        if (certIds == null || certIds.length == 0)
            return sslSocketFactory;
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initialises an empty keystore, which must happen before entries
            // are added.
            ks.load(null, null);
            final Resources res = ctx.getResources();
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certIds.length; i++) {
                try (InputStream caInput = new BufferedInputStream(res.openRawResource(certIds[i]))) {
                    // The alias "ca" plus the index keeps each certificate's entry distinct, so
                    // none overwrites another.
                    ks.setCertificateEntry("ca" + i, cf.generateCertificate(caInput));
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            // Requests a TLSv1.2 context whose trust managers check server chains against the
            // keystore's certificates alone.
            SSLContext ctxSSL = SSLContext.getInstance("TLSv1.2");
            ctxSSL.init(null, tmf.getTrustManagers(), null);
            sslSocketFactory = ctxSSL.getSocketFactory();
        } catch (Exception e) {
            // Any parse, keystore or context failure is logged, and the method returns null.
            ILog.w(WebApiHelper.class.getSimpleName(), "[getPinningSocketFactory]", e);
        }
        return sslSocketFactory;
    }
}
