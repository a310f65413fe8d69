// Stand-in for Google Mobile Ads (an ad service, not served here): every ad request fails to fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    // Tells the listener on the main thread that no ad filled the request.
    static void failToFill(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
