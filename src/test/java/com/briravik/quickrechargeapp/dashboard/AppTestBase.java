package com.briravik.quickrechargeapp.dashboard;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.briravik.quickrechargeapp.RechargeApp;
import com.briravik.quickrechargeapp.custom.Temp;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Clears the process-wide state the screens share, and starts screens as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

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

    public static RechargeApp app() {
        return (RechargeApp) RuntimeEnvironment.getApplication();
    }

    // Robolectric starts with a connected network; this takes it away.
    public static void goOffline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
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
