// Stand-in for Google Mobile Ads (an ad service, not served here): every ad request fails to fill.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.failToFill(adListener);
    }

    // No ad ever loads, so there is never one to show.
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
