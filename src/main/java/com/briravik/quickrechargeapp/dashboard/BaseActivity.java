/*
 * Common parent activity for the dashboard screens. onCreate applies the app theme, starts Mobile
 * Ads and Firebase, and sets firebaseAnalytics, so subclasses must call super.onCreate before
 * using it. It also gives subclasses shared helpers: a 100 ms click guard, a fade animation for
 * tap feedback, and intents that open the more-apps page, the store listing and the privacy
 * policy, or share the store link.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.model.StaticAds;
import com.briravik.quickrechargeapp.util.StringUtils;

public class BaseActivity extends AppCompatActivity {
    public StaticAds staticAds;
    public boolean processExecuting = false;
    public AlphaAnimation fadeAnimation;
    public FirebaseAnalytics firebaseAnalytics;

    public BaseActivity() {
        staticAds = new StaticAds();
        // Fades from fully opaque to 0.8 alpha; BookmovieActivity starts it on its static banner
        // when tapped.
        fadeAnimation = new AlphaAnimation(1, 0.8f);
    }

    /**
     * Returns true at most once per 100 ms: the first call sets the flag and posts a reset, and
     * calls before the reset runs get false. new Handler() binds to the calling thread's looper,
     * so call this on the UI thread.
     */
    public boolean checkClickValidation() {
        if (processExecuting) {
            return false;
        }
        processExecuting = true;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processExecuting = false;
            }
        }, 100);

        return true;
    }
    public void moreAnApp() {
        // If no app can handle the view intent, the ActivityNotFoundException is swallowed and
        // nothing happens.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.MORE_APPS_URL)));
        } catch (ActivityNotFoundException exception) {
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before any views are inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FirebaseApp.initializeApp(this);
        firebaseAnalytics=FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public void openPolicyActivity() {
        // When offline, a toast is shown and the browser is never launched.
        if(!StringUtils.isConnectingToInternet(this)){
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.PRIVACY_POLICY));
        startActivity(intent);
    }

    public void rateAnApp() {
        // Catches any Exception, not just ActivityNotFoundException, so every launch failure is
        // silent.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.briravik.quickrechargeapp")));
        } catch (Exception exception) {
        }
    }

    public void shareAnApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Opens the chooser as its own document task in recents.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, StringUtils.SHARE_TEXT);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.briravik.quickrechargeapp");
        startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }

}
