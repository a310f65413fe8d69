package com.briravik.quickrechargeapp.dashboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;

import com.briravik.quickrechargeapp.RechargeApp;
import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Clears the process-wide state the screens share, and starts screens as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void resetSharedState() {
        Temp.bannerStaticAdView = new ArrayList<>();
        MainActivity.interstitialAd = null;
        // The store check's worker never runs, so no test reaches the store.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @After
    public void finishPendingWork() {
        // Runs what the screens left queued, such as ButterKnife's re-enabling of clicks.
        shadowOf(getMainLooper()).idle();
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    // Points the Firebase stand-in at a database file holding the given JSON tree.
    public void useDatabase(String json) throws Exception {
        File file = folder.newFile("db.json");
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    public static RechargeApp app() {
        return (RechargeApp) RuntimeEnvironment.getApplication();
    }

    // Robolectric starts with a connected network; this takes it away.
    public static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    // As the splash leaves them after the ads server answers with three banners.
    public static void fetchBanners() {
        for (int i = 0; i < 3; i++) {
            BannerStaticAd banner = new BannerStaticAd();
            banner.setBannerURL("file:///missing/banner-" + i + ".png");
            banner.setAppStoreURL("https://store.test/app-" + i);
            Temp.bannerStaticAdView.add(banner);
        }
    }

    // Scrolls to the view as a user would, then checks that some of it shows.
    public static void assertOnScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " is off screen", view.getGlobalVisibleRect(new Rect()));
    }

    public static <T extends BaseActivity> T start(Class<T> screen) {
        T activity = Robolectric.setupActivity(screen);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    // Lets the click guards' delayed resets run.
    public static void waitPastClickGuard() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
