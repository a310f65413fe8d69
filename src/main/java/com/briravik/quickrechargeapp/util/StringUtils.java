package com.briravik.quickrechargeapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Links and keys shared by the screens, and the connectivity check they run before going online.
 */
public class StringUtils {
    public static final String MORE_APPS_URL = "https://play.google.com/store/search?q=pub:Briravik&c=apps";
    public static final String PRIVACY_POLICY = "https://ads.example.com/privacy-policy";
    public static final String SHARE_TEXT = "Recharge, pay bills and shop from one place";
    // Address of the app's static-ads server. Not final, so it can be pointed at another server.
    public static String STATIC_ADS_API = "https://ads.example.com/api/staticads";
    // Preference key of the screen-opening counter that every screen reads and writes.
    public static final String downloadPosition = "downloadPosition";

    /**
     * True when the active network is connected.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
