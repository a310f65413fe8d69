// Replacement for Fast Android Networking (not served here): a GET over HttpURLConnection, parsed with Gson.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
