// Replacement for Fast Android Networking (not served here): a GET over HttpURLConnection, parsed with Gson.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    // errorCode is the HTTP status of the answer, 0 when no answer came.
    public ANError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
