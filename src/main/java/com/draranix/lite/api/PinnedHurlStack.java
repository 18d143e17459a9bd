package com.draranix.lite.api;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.toolbox.HurlStack;
import com.draranix.lite.util.ILog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * HurlStack whose HTTPS connections accept only a server name equal to host, with a certificate
 * valid for that name. With a null or empty host, the connection's default hostname check is left
 * in place.
 */
public final class PinnedHurlStack extends HurlStack {
    public final String host;

    public PinnedHurlStack(SSLSocketFactory sf, String host) {
        super(null, sf);
        this.host = host;
    }

    @Override
    public final HttpURLConnection createConnection(URL url) throws IOException {
        final HttpURLConnection connection = super.createConnection(url);
        if (connection instanceof HttpsURLConnection && !TextUtils.isEmpty(host)) {
            final String expected = host;
            // Only the configured host name is accepted
            ((HttpsURLConnection) connection).setHostnameVerifier((hostname, session) -> {
                if (ILog.isLoggable(Log.DEBUG))
                    ILog.i(WebApiHelper.class.getSimpleName(), "Verify host=" + expected + ", target=" + hostname);
                // String.equals is exact and case-sensitive; returning false makes the TLS
                // handshake fail.
                return expected.equals(hostname)
                        && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            });
        }
        return connection;
    }
}
