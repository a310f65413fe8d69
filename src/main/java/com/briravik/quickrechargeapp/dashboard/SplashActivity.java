/*
 * Shows a full-screen splash and fetches a list of static banner ads from a web API. It then reads
 * a RechargeAppDB record from Firebase Realtime Database and opens MainActivity. onCreate calls
 * init, which calls getStaticAdsView. On success, that stores the banners in Temp for other
 * screens and calls getFirebaseData, which puts the record into the RechargeApp instance. When
 * offline, or when the ad request fails, the banner step is skipped. A failure with no connection
 * skips Firebase as well. In getFirebaseData, success, cancellation and a thrown exception each
 * lead to openMainScreen, which ends the splash.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.RechargeApp;
import com.briravik.quickrechargeapp.ad.RechargeAppDB;
import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.briravik.quickrechargeapp.model.FullScreenStaticAd;
import com.briravik.quickrechargeapp.model.StaticAds;
import com.briravik.quickrechargeapp.util.StringUtils;

import java.util.ArrayList;

public class SplashActivity extends BaseActivity {
    public String TAG = "SplashActivity";


    public RechargeApp rechargeApp;

    public InterstitialAd interstitialAd;

    /**
     * getStaticAdsView fills this list and passes the same reference on to
     * Temp.bannerStaticAdView, so clearing it here also empties what other screens read.
     */
    public ArrayList<BannerStaticAd> bannerStaticAds = new ArrayList<BannerStaticAd>();
    public ArrayList<FullScreenStaticAd> fullScreenStaticAds = new ArrayList<FullScreenStaticAd>();
    @BindView(R.id.rv_ad_loading)
    public RelativeLayout adLodingText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features such as FEATURE_NO_TITLE
        // can be requested only before content is added.
        makeFullScreen();
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        FirebaseApp.initializeApp(this);
        // Starts Ads SDK initialisation without waiting for it to finish; the completion callback
        // does nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void init() {
        // The cast needs the application object to be a RechargeApp. getFirebaseData later writes
        // rechargeDB on this instance.
        rechargeApp = (RechargeApp) getApplication();
        getSharedPreferences("staticAdsPref", Context.MODE_PRIVATE);
        adLodingText.setVisibility(View.INVISIBLE);

        getStaticAdsView(bannerStaticAds, fullScreenStaticAds);
    }


    public void getFirebaseData() {
        try {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference databaseReference = database.getReference();
            // A single-value listener fires once with the current data and then detaches, so the
            // splash receives no later updates.
            databaseReference.child("AllRechargeDB").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    Log.d("MainActivity++", "Firebase WhatsDB Res: Success");
                    // Each child overwrites rechargeDB, so when there are several children the
                    // last one wins. With no children, rechargeDB keeps its previous value.
                    for (DataSnapshot item : snapshot.getChildren()) {
                        RechargeAppDB db = item.getValue(RechargeAppDB.class);
                        rechargeApp.rechargeDB = db;
                    }
                    openMainScreen();
                }

                @Override
                public void onCancelled(DatabaseError error) {

                    Log.d("MainActivity++", "Firebase WhatsDB Err: " + error.toString());
                    openMainScreen();
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the read. Errors that Firebase reports
            // arrive in onCancelled instead.
            Log.d("MainActivity++", "static Ads exception " + e.getMessage());
            openMainScreen();
        }
    }

    public void getStaticAdsView(final ArrayList<BannerStaticAd> bannerStaticAds, final ArrayList<FullScreenStaticAd> fullScreenStaticAds) {
        if (StringUtils.isConnectingToInternet(this)) {
            // Both lists are emptied before the request, so a repeated call does not append
            // duplicate entries.
            bannerStaticAds.clear();
            fullScreenStaticAds.clear();
            // Requests the ads JSON at low priority, tagged with this activity, and parses it into
            // StaticAds. The callbacks run later, after this method has returned.
            AndroidNetworking.get(StringUtils.STATIC_ADS_API).addQueryParameter("appName", "com.briravik.quickrechargeapp").setTag(this).setPriority(Priority.LOW).build().getAsObject(StaticAds.class, new ParsedRequestListener<StaticAds>() {
                @Override
                public void onResponse(StaticAds staticAds) {
                    SplashActivity.this.staticAds = staticAds;
                    String imageBase = staticAds.getImageBase().toString();
                    // Temp.size records how many banners the response contained.
                    Temp.size = staticAds.getBannerStaticAds().size();
                    for (int i = 0; i < staticAds.getBannerStaticAds().size(); i++) {
                        bannerStaticAds.add(SplashActivity.this.staticAds.getBannerStaticAds().get(i));
                        // Each banner URL gets imageBase as a prefix: a base of "img/" and
                        // "b1.png" give "img/b1.png". get(i) matches the item just added only
                        // because the list was cleared before the request.
                        bannerStaticAds.get(i).setBannerURL(imageBase + SplashActivity.this.staticAds.getBannerStaticAds().get(i).getBannerURL());
                    }
                    Temp.bannerStaticAdView = bannerStaticAds;
                    getFirebaseData();
                }

                @Override
                public void onError(ANError e) {
                    // Connectivity is checked again. If the network is still up, the failure is
                    // treated as an API problem and Firebase is still tried; otherwise the app
                    // moves straight on to MainActivity.
                    if (StringUtils.isConnectingToInternet(SplashActivity.this)) {
                        getFirebaseData();
                    } else {
                        openMainScreen();
                    }
                    Log.d("BaseActivity---", "Error : " + e.getMessage());
                    // handle error
                    if (e.getErrorCode() == 500) {
                        Log.d("BaseActivity--APICall", "Server is not responding! Sorry try again later..");
                    }
                    if (e.getErrorCode() == 404) {
                        Log.d("BaseActivity--APICall", "Sorry! Page not found! Check the URL");
                    }
                    // Any code other than 200 is logged here, so a 500 or a 404 produces two log
                    // lines: its own message and this one.
                    if (e.getErrorCode() != 200) {
                        Log.d("BaseActivity--APICall", "ERROR! Response status is" + e.getErrorCode());
                    }
                }
            });
        } else {
            // When offline, the banner fetch is skipped but the Firebase read is still attempted.
            getFirebaseData();
        }


    }

    public void makeFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }




    public void openMainScreen() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
