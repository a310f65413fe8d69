package com.briravik.quickrechargeapp.ad;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Requests interstitials. The caller keeps the returned ad and shows it once isLoaded() is true;
 * its listener hears when loading fails and when the shown ad is closed.
 */
public class AdmobInterstitialHelper {
    // AdMob's sample interstitial unit.
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static AdmobInterstitialHelper instance;

    public static AdmobInterstitialHelper getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialHelper();
        }
        return instance;
    }

    public InterstitialAd load(Activity activity, final onInterstitialAdListener listener) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onFail();
            }

            @Override
            public void onAdClosed() {
                listener.onClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public interface onInterstitialAdListener {
        void onFail();

        void onClosed();
    }
}
