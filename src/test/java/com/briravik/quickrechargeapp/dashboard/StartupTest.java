/*
 * Runs SplashActivity against a LocalServer for the static ads and a JSON database file for the
 * remote settings. After the splash starts MainActivity and finishes, it checks what is left in
 * Temp.bannerStaticAdView and RechargeApp.rechargeDB. Each test varies one input: the server
 * status, the number of remote records, the network state, or a missing database file. runSplash
 * asserts the dashboard start and the finish in every case, so a failed fetch must not stop
 * startup.
 */
package com.briravik.quickrechargeapp.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.util.StringUtils;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/**
 * J1: the splash fetches the banners, then reads the remote settings, then opens the dashboard.
 */
public class StartupTest extends AppTestBase {
    /**
     * Two banners with bare image names plus an imageBase; the splash is expected to join
     * imageBase and bannerURL into the stored URLs.
     */
    private static final String ADS = "{\"banners\":[{\"_id\":\"1\",\"appStoreURL\":\"https://store.test/one\",\"bannerURL\":\"one.png\"},"
            + "{\"_id\":\"2\",\"appStoreURL\":\"https://store.test/two\",\"bannerURL\":\"two.png\"}],\"fullscreen\":[],\"imageBase\":\"https://cdn.test/img/\"}";

    private LocalServer adsServer;

    /**
     * Creates a new server and points STATIC_ADS_API at it; the field keeps the server so
     * stopServer can stop it after the test.
     */
    private void serveAds(int status, String body) throws Exception {
        adsServer = new LocalServer(status, body);
        StringUtils.STATIC_ADS_API = adsServer.url("/staticads");
    }

    // Runs the splash until it starts the dashboard, which must be MainActivity.
    private SplashActivity runSplash() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash finishes its work on other threads, so the looper is pumped until an intent
        // is recorded.
        LocalServer.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @After
    public void stopServer() {
        if (adsServer != null) {
            adsServer.stop();
        }
    }

    @Test
    public void onlineStartLoadsBannersThenRemoteSettingsThenOpensDashboard() throws Exception {
        serveAds(200, ADS);
        useDatabase("{\"AllRechargeDB\":{\"-1\":{\"isEnableAds\":true,\"setCountPosition\":4}}}");

        runSplash();

        // The single request names the package as appName in its query.
        assertEquals("appName=com.briravik.quickrechargeapp", adsServer.queries.get(0));
        assertEquals(2, Temp.bannerStaticAdView.size());
        assertEquals("https://cdn.test/img/one.png", Temp.bannerStaticAdView.get(0).getBannerURL());
        assertEquals("https://cdn.test/img/two.png", Temp.bannerStaticAdView.get(1).getBannerURL());
        assertEquals("https://store.test/two", Temp.bannerStaticAdView.get(1).getAppStoreURL());
        assertTrue(app().rechargeDB.isEnableAds);
        assertEquals(4, app().rechargeDB.setCountPosition);
    }

    @Test
    public void adsServerErrorStillReadsRemoteSettings() throws Exception {
        // A 500 answer leaves the banner list empty, but the remote settings are still read.
        serveAds(500, "{}");
        useDatabase("{\"AllRechargeDB\":{\"-1\":{\"isEnableAds\":true,\"setCountPosition\":2}}}");

        runSplash();

        assertEquals(1, adsServer.queries.size());
        assertTrue(Temp.bannerStaticAdView.isEmpty());
        assertEquals(2, app().rechargeDB.setCountPosition);
    }

    @Test
    public void twoRemoteRecordsOpenTheDashboardOnce() throws Exception {
        serveAds(200, ADS);
        // There are two records under AllRechargeDB; the later value 5 ends up in rechargeDB, yet
        // the dashboard starts only once.
        useDatabase("{\"AllRechargeDB\":{\"-1\":{\"isEnableAds\":true,\"setCountPosition\":2},\"-2\":{\"isEnableAds\":true,\"setCountPosition\":5}}}");

        SplashActivity splash = runSplash();

        // runSplash already took the first intent, so null here means no second dashboard was
        // started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(5, app().rechargeDB.setCountPosition);
    }

    @Test
    public void noRemoteRecordStillOpensDashboardWithAdsOff() throws Exception {
        serveAds(200, ADS);
        // An empty AllRechargeDB leaves the default record in place, with isEnableAds false.
        useDatabase("{\"AllRechargeDB\":{}}");

        runSplash();

        assertFalse(app().rechargeDB.isEnableAds);
    }

    @Test
    public void offlineSkipsAdsRequestAndReadsRemoteSettingsOnly() throws Exception {
        serveAds(200, ADS);
        useDatabase("{\"AllRechargeDB\":{\"-1\":{\"isEnableAds\":false,\"setCountPosition\":7}}}");
        // Offline, the splash sends no request, yet the database file is still read.
        goOffline();

        runSplash();

        assertTrue(adsServer.queries.isEmpty());
        assertTrue(Temp.bannerStaticAdView.isEmpty());
        assertEquals(7, app().rechargeDB.setCountPosition);
    }

    @Test
    public void unreadableRemoteSettingsStillOpenDashboardWithAdsOff() throws Exception {
        serveAds(200, ADS);
        // A file that doesn't exist makes the settings read fail; the default record stays, and
        // the server's banners still arrive.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, new File(folder.getRoot(), "missing.json").getPath());

        runSplash();

        assertFalse(app().rechargeDB.isEnableAds);
        assertEquals(2, Temp.bannerStaticAdView.size());
    }
}
