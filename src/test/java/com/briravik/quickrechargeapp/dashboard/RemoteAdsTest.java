/*
 * Sets RechargeApp.rechargeDB or the database file before screens start, then checks which ad
 * views show and whether an interstitial is requested or shown. With ads on, MainActivity holds a
 * static interstitial, and since no ad loads under test the frames fall back to the static images.
 * With ads off nothing is requested. One test swaps in an interstitial that always reports loaded
 * and counts show() calls.
 */
package com.briravik.quickrechargeapp.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.briravik.quickrechargeapp.ad.RechargeAppDB;
import com.briravik.quickrechargeapp.custom.PrefManager;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

/**
 * J15: the remote settings decide whether AdMob is asked for ads, and how often the interstitial
 * shows.
 */
public class RemoteAdsTest extends AppTestBase {

    @Test
    public void adsOnRequestsAdMobAndFallsBackToStaticImages() {
        // Assigned before start, so the dashboard sees ads on when it sets up its views.
        app().rechargeDB = new RechargeAppDB(true, 3);
        MainActivity main = start(MainActivity.class);

        assertNotNull(MainActivity.interstitialAd);
        // The request is made, but no ad loads under test, so the interstitial stays unloaded.
        assertFalse(MainActivity.interstitialAd.isLoaded());
        assertEquals(View.GONE, main.bannerView.getVisibility());
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        assertEquals(View.GONE, main.adContainerFrameLayout.getVisibility());
        // The native frame is hidden and the static image shows, the state the native helper
        // leaves after a failed load.
        assertEquals(View.VISIBLE, main.staticImage.getVisibility());
    }

    @Test
    public void adsOffRequestsNothingAndShowsStaticBanner() {
        MainActivity main = start(MainActivity.class);

        // With the default record, ads are off and the static interstitial stays null.
        assertNull(MainActivity.interstitialAd);
        assertEquals(View.VISIBLE, main.adContainer.getVisibility());
        assertEquals(View.VISIBLE, main.adContainerFrameLayout.getVisibility());
        PrepaidActivity prepaid = start(PrepaidActivity.class);
        assertEquals(View.VISIBLE, prepaid.adContainerFrameLayout.getVisibility());
    }

    @Test
    public void dashboardReadsRemoteSettingsAgainAndLoadsAds() throws Exception {
        // The dashboard reads the settings again on start, so this file replaces the default
        // record, as the rechargeDB checks show.
        useDatabase("{\"AllRechargeDB\":{\"-1\":{\"isEnableAds\":true,\"setCountPosition\":2}}}");

        MainActivity main = start(MainActivity.class);

        assertTrue(app().rechargeDB.isEnableAds);
        assertEquals(2, app().rechargeDB.setCountPosition);
        assertNotNull(MainActivity.interstitialAd);
        assertEquals(View.GONE, main.adContainerFrameLayout.getVisibility());
    }

    @Test
    public void interstitialShowsOnEverySetCountPositionThOpening() {
        app().rechargeDB = new RechargeAppDB(true, 3);
        int[] shown = new int[1];
        MainActivity.interstitialAd = new InterstitialAd(app()) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0]++;
            }
        };
        Class<?>[] screens = {PrepaidActivity.class, DthActivity.class, WebviewActivity.class, ShoppingActivity.class,
                ElectricityActivity.class, BookmovieActivity.class, TopappsActivity.class};
        // With setCountPosition 3 and the counter starting at 0, the 3rd and 6th openings are due,
        // so the count rises after WebviewActivity and then after BookmovieActivity.
        int[] shownAfter = {0, 0, 1, 1, 1, 2, 2};
        for (int i = 0; i < screens.length; i++) {
            start(screens[i].asSubclass(BaseActivity.class));
            assertEquals(screens[i].getSimpleName(), shownAfter[i], shown[0]);
        }
        // Each of the seven openings added one to the shared downloadPosition counter.
        assertEquals(7, app().getSharedPreferences(PrefManager.PREF_NAME, Context.MODE_PRIVATE).getInt("downloadPosition", 0));

        // With ads turned off remotely, a due opening shows nothing.
        app().rechargeDB = new RechargeAppDB(false, 1);
        // With setCountPosition 1 every opening is due, yet isEnableAds false keeps show() from
        // running, so the count stays at two.
        start(PostpaidActivity.class);
        assertEquals(2, shown[0]);
    }
}
