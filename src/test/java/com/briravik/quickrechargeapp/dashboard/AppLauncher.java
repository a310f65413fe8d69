/*
 * Runs the real startup path under Robolectric and prints what the dashboard ends with, asserting
 * nothing. It serves a JSON file from a LocalServer and points STATIC_ADS_API and the database
 * file property at the stub files. It then launches SplashActivity, waits until the splash starts
 * another activity, and builds MainActivity from that recorded intent. The finally block stops the
 * server and clears the property even when launching throws.
 */
package com.briravik.quickrechargeapp.dashboard;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.RechargeApp;
import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.briravik.quickrechargeapp.util.StringUtils;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app as the Android host does, under Robolectric: stubs/static-ads.json is served as
 * the static-ads server on a loopback port, the Firebase stand-in reads
 * stubs/firebase-database.json, SplashActivity is launched and then the MainActivity it starts.
 * Prints what the dashboard shows. Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        LocalServer adsServer = new LocalServer(200, new String(Files.readAllBytes(Paths.get("stubs/static-ads.json")), "UTF-8"));
        // The splash finds the loopback server only through this static. The finally block does
        // not restore the old address.
        StringUtils.STATIC_ADS_API = adsServer.url("/staticads");
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/firebase-database.json");
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            // idleUntil pumps the main looper while the network and database answers arrive on
            // other threads, and it fails after ten seconds.
            LocalServer.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The splash's own intent is reused, so the dashboard starts with whatever extras the
            // splash put in it.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(getMainLooper()).idle();

            System.out.println("Static banners from " + StringUtils.STATIC_ADS_API + ":");
            for (BannerStaticAd banner : Temp.bannerStaticAdView) {
                System.out.println("  " + banner.getBannerURL() + " -> " + banner.getAppStoreURL());
            }
            RechargeApp app = (RechargeApp) main.getApplication();
            System.out.println("Remote settings: isEnableAds=" + app.rechargeDB.isEnableAds + " setCountPosition=" + app.rechargeDB.setCountPosition);
            System.out.println("Version: " + main.versionName.getText());
            System.out.println("Tiles:");
            // Each tile is read as a ViewGroup whose first child is the label TextView; the casts
            // fail if a tile's layout changes shape.
            for (int id : new int[]{R.id.shopping, R.id.topapps, R.id.prepaid, R.id.postpaid, R.id.dth, R.id.electricity, R.id.movie}) {
                System.out.println("  " + ((TextView) ((ViewGroup) main.findViewById(id)).getChildAt(0)).getText());
            }
        } finally {
            adsServer.stop();
            System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        }
    }
}
