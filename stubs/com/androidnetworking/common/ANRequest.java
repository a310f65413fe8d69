// Replacement for Fast Android Networking (not served here): a GET over HttpURLConnection, parsed with Gson.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * One GET request. It is sent off the main thread, and the listener is answered on the main thread.
 */
public class ANRequest {
    private final String url;

    private ANRequest(String url) {
        this.url = url;
    }

    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int status = 0;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    status = connection.getResponseCode();
                    if (status < 200 || status > 299) {
                        throw new IllegalStateException("HTTP " + status + " " + connection.getResponseMessage());
                    }
                    T response;
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        response = new Gson().fromJson(reader, objectClass);
                    }
                    mainHandler.post(() -> listener.onResponse(response));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                final ANError error = new ANError(status, e.toString());
                mainHandler.post(() -> listener.onError(error));
            }
        }).start();
    }

    public static class GetRequestBuilder {
        private final StringBuilder url;
        private boolean hasQuery;

        public GetRequestBuilder(String url) {
            this.url = new StringBuilder(url);
            this.hasQuery = url.contains("?");
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.append(hasQuery ? '&' : '?').append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            hasQuery = true;
            return this;
        }

        /**
         * The tag is ignored in this stub, unlike Fast Android Networking, which keeps it so
         * requests can be cancelled by tag.
         */
        public GetRequestBuilder setTag(Object tag) {
            return this;
        }

        /**
         * The priority is ignored here, while the library uses it to order queued requests.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url.toString());
        }
    }
}
