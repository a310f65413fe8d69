// Replacement for Fast Android Networking (not served here): a GET over HttpURLConnection, parsed with Gson.
package com.androidnetworking.common;

public enum Priority {
    LOW
}
