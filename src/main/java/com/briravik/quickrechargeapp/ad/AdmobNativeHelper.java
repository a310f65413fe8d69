/*
 * Requests one native ad per call and reports the result only through visibility changes. On
 * success it wraps the ad's headline in a new UnifiedNativeAdView, swaps that view into
 * adContainer, shows the container and the ad card, and hides the static image. On failure it
 * hides the container and shows the static image. Until either callback fires, every view keeps
 * the visibility its layout gave it. All views must be non-null except topView.
 */
package com.briravik.quickrechargeapp.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Requests a native ad into adContainer. A loaded ad hides the static image; when none loads, the
 * static image shows instead. topView, when given, is the card around the ad and shows with it.
 */
public class AdmobNativeHelper {
    // AdMob's sample native advanced unit.
    public static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * llNativeAdContainer and topView are only ever made visible here; the failure path changes
     * adContainer and staticImage alone.
     */
    public static void loadAd(final Context context, final FrameLayout adContainer, final LinearLayout llNativeAdContainer, final ImageView staticImage, final View topView) {
        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
                        TextView headline = new TextView(context);
                        headline.setText(unifiedNativeAd.getHeadline());
                        adView.addView(headline);
                        // Registering the headline before setNativeAd lets the ad view know which
                        // child carries the headline when it binds the ad.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(unifiedNativeAd);
                        // removeAllViews drops the ad view of any earlier load, so the container
                        // holds only the newest one.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        adContainer.setVisibility(View.VISIBLE);
                        staticImage.setVisibility(View.GONE);
                        llNativeAdContainer.setVisibility(View.VISIBLE);
                        if (topView != null) {
                            topView.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        adContainer.setVisibility(View.GONE);
                        staticImage.setVisibility(View.VISIBLE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
