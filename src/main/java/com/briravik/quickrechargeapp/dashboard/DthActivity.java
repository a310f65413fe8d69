/*
 * Shows a four-column grid of DTH recharge tiles and surrounds it with ads. onCreate makes the
 * window full-screen, binds views, initialises Firebase and the mobile ads SDK and advances a
 * persisted visit counter. init then builds the grid from three parallel lists, and callAds loads
 * the native, static, interstitial and banner ads. The static banner is a random pick from
 * Temp.bannerStaticAdView, picked again on every onResume, and randomBannerInt records which one a
 * tap on adContainer opens. Taps go through checkValidation, whose isExecuting flag is shared
 * state cleared by a delayed callback.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;
import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.RechargeApp;
import com.briravik.quickrechargeapp.ad.AdmobBannerHelper;
import com.briravik.quickrechargeapp.ad.AdmobNativeHelper;
import com.briravik.quickrechargeapp.custom.PrefManager;
import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.briravik.quickrechargeapp.model.FullScreenStaticAd;
import com.briravik.quickrechargeapp.util.StringUtils;

import java.util.ArrayList;

public class DthActivity extends BaseActivity {
    public PrefManager prefManager;
    @BindView(R.id.ad_container)
    public ImageView adContainer;
    @BindView(R.id.native_ad_container)
    public FrameLayout adContainerFrameLayout;
    @BindView(R.id.llNative_ad_container)
    public LinearLayout llNative_ad_container;
    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.av_banner)
    public AdView bannerView;
    @BindView(R.id.ll_dataView)
    public LinearLayout dataView;
    @BindView(R.id.iv_static)
    public ImageView staticImage;
    /**
     * Index into bannerStaticAdView of the banner currently shown. onClickBannerStaticView opens
     * the same index, so it is reassigned every time the banner image is reloaded.
     */
    public int randomBannerInt;
    @BindView(R.id.txtads)
    public TextView topView;
    public RechargeApp rechargeApp;
    public ArrayList<Integer> images;
    public ArrayList<String> text;
    public ArrayList<String> link;
    public SharedPreferences sharedpreferences;
    @BindView(R.id.nsv_scrollview)
    public NestedScrollView scrollview;
    /**
     * Visit count read and written under StringUtils.downloadPosition; callAds uses it to decide
     * whether the interstitial shows.
     */
    public int downloadPosition = 0;
    public Handler handler = new Handler();
    public ArrayList<BannerStaticAd> bannerStaticAdView = new ArrayList<>();
    public ArrayList<FullScreenStaticAd> fullScreenAdView = new ArrayList<>();
    /**
     * Set by checkValidation and reset to false one second later by a posted callback.
     */
    public boolean isExecuting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dth);
        // Binding has to happen before init, which dereferences scrollview, topView and dataView.
        ButterKnife.bind(this);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.rechargeApp = (RechargeApp) getApplication();
        this.prefManager = new PrefManager(this);
        this.sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Adds one to the stored count and saves it at once, so stored 4 becomes 5.
        // ElectricityActivity uses the same key, so opening either screen advances one shared
        // count.
        this.downloadPosition = 1 + this.prefManager.getInt(StringUtils.downloadPosition, 0);
        this.prefManager.setInt(StringUtils.downloadPosition, this.downloadPosition);
        init();
    }

    private void init() {
        // Posting defers the scroll until after layout, when the scroll view can actually move. It
        // scrolls to topView's own vertical scroll offset.
        this.scrollview.post(new Runnable() {
            @Override
            public void run() {
                DthActivity.this.scrollview.scrollTo(0, DthActivity.this.topView.getScrollY());
            }
        });
        this.dataView.setVisibility(View.VISIBLE);
        setLayoutManager();
        callAds();
    }

    private void callAds() {

        // The native ad loads only when the device is online and ads are enabled in rechargeDB.
        if (StringUtils.isConnectingToInternet(this) && this.rechargeApp.rechargeDB.isEnableAds) {
            AdmobNativeHelper.loadAd(this, this.adContainerFrameLayout, this.llNative_ad_container, this.staticImage, null);
        }

        try {
            this.bannerStaticAdView = Temp.bannerStaticAdView;
            // Math.random is in [0,1), so the index runs from 0 to size-1: size 3 and 0.7 give
            // (int) 2.1 = 2. An empty list gives 0, and get then throws; a null list throws too.
            // The empty catch swallows both and leaves adContainer as it was.
            this.randomBannerInt = (int) (this.bannerStaticAdView.size() * Math.random());
            Glide.with(this).load(this.bannerStaticAdView.get(this.randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(this.adContainer);
        } catch (Exception e) {
        }
        try {
            // The interstitial shows only on visits where the counter is a multiple of
            // setCountPosition; with setCountPosition 3 that is visits 3, 6 and 9. A zero
            // setCountPosition throws ArithmeticException, which skips loadBottomAds as well and
            // is logged.
            if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded() && this.downloadPosition % this.rechargeApp.rechargeDB.setCountPosition == 0 && this.rechargeApp.rechargeDB.isEnableAds) {
                MainActivity.interstitialAd.show();
            }
            loadBottomAds();
        } catch (Exception ex) {
            Log.d("DTH++", "Exception--" + ex);
        }
    }

    private void loadBottomAds() {
        // When ads are disabled the banner helper is never called, so bannerView and adContainer
        // get nothing from it.
        if (this.rechargeApp.rechargeDB.isEnableAds) {
            AdmobBannerHelper.load(this.bannerView, this.adContainer);
        }
    }

    private void openPlayWeb(String url) {
        // When offline, a tap shows a toast and starts nothing. A failing startActivity, for
        // example when no app can view the URI, is dropped silently.
        if (!StringUtils.isConnectingToInternet(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
        }
    }

    private void setImages() {
        // images, link and text are built in the same order, 11 entries each, and line up by
        // index: Amazon is index 0 in all three. Add or remove a provider in all three lists
        // together.
        this.images = new ArrayList<>();
        this.images.add(R.drawable.amazon);
        this.images.add(R.drawable.paytm);
        this.images.add(R.drawable.airtel);
        this.images.add(R.drawable.dishtv);
        this.images.add(R.drawable.tatsky);
        this.images.add(R.drawable.reliance);
        this.images.add(R.drawable.videocon);
        this.images.add(R.drawable.sun_direct);
        this.images.add(R.drawable.mobikwik);
        this.images.add(R.drawable.paypal);
        this.images.add(R.drawable.phonepe);
    }

    private void setLayoutManager() {
        setImages();
        setLink();
        setText();
        RecyclerView mRecyclerView = findViewById(R.id.dthrecyclerview);
        mRecyclerView.setHasFixedSize(true);
        // With four columns, the 11 tiles fill rows of 4, 4 and 3.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new WebAdapter(this, this.images, this.link, this.text));
    }

    @Override
    public void onBackPressed() {
        // Back calls finish directly instead of the default back handling.
        onClickBack();
    }

    private void setLink() {
        this.link = new ArrayList<>();
        this.link.add(getResources().getString(R.string.amazon_dth));
        this.link.add(getResources().getString(R.string.paytm_dth));
        this.link.add(getResources().getString(R.string.airtel_dth));
        this.link.add(getResources().getString(R.string.distv_dth));
        this.link.add(getResources().getString(R.string.tata_dth));
        this.link.add(getResources().getString(R.string.reliance_dth));
        this.link.add(getResources().getString(R.string.videocon_dth));
        this.link.add(getResources().getString(R.string.sun_dth));
        this.link.add(getResources().getString(R.string.mobi_dth));
        this.link.add(getResources().getString(R.string.paypal_dth));
        this.link.add(getResources().getString(R.string.phonepay_dth));
    }

    private void setText() {
        this.text = new ArrayList<>();
        this.text.add("Amazon");
        this.text.add("Paytm");
        this.text.add("Airtel");
        this.text.add("Dishtv");
        this.text.add("Tatasky");
        this.text.add("Reliance");
        this.text.add("Videocon");
        this.text.add("Sundirect");
        this.text.add("Mobikwik");
        this.text.add("Paypal");
        this.text.add("PhonePay");
    }

    @OnClick({R.id.ad_container})
    public void onClickBannerStaticView() {
        // checkValidation runs first, so even a tap with an empty banner list starts the
        // one-second lockout. The isEmpty check keeps get from throwing.
        if (checkValidation() && !this.bannerStaticAdView.isEmpty()) {
            findViewById(R.id.ad_container).startAnimation(this.fadeAnimation);
            openPlayWeb(this.bannerStaticAdView.get(this.randomBannerInt).getAppStoreURL().toString());
        }
    }

    // Ignores repeated clicks for one second
    public boolean checkValidation() {
        if (this.isExecuting) {
            return false;
        }
        this.isExecuting = true;
        // The Handler is created on the thread that handles the click, and the reset still runs
        // one second later even if the activity has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DthActivity.this.isExecuting = false;
            }
        }, 1000);
        return true;
    }

    @OnClick({R.id.iv_back})
    public void onClickBack() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerStaticAdView is null here only if Temp supplied null earlier, and adContainer is
        // null only after the bindings are cleared.
        if (this.bannerStaticAdView != null && this.adContainer != null) {
            try {
                this.bannerStaticAdView = Temp.bannerStaticAdView;
                // onResume also runs right after onCreate, so on first show the banner is picked
                // twice. The second pick is the one a tap opens.
                this.randomBannerInt = (int) (this.bannerStaticAdView.size() * Math.random());
                Glide.with(this).load(this.bannerStaticAdView.get(this.randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(this.adContainer);
            } catch (Exception e) {
                Log.d("DthActivity+++", "static Ads exception" + e.getMessage());
            }
        }
    }
}
