/*
 * Shows a four-column grid of electricity payment tiles with the same ad setup as the DTH screen.
 * onCreate makes the window full-screen, binds views, initialises Firebase and the mobile ads SDK
 * and advances the shared persisted visit counter. init then hides the static full-screen ad view,
 * builds the grid and calls callAds. A random static banner from Temp.bannerStaticAdView is picked
 * in callAds and again in each onResume, and randomBannerInt ties the banner shown to the URL a
 * tap opens. Taps on that banner are throttled through the isExecuting flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

public class ElectricityActivity extends BaseActivity {
    public PrefManager prefManager;
    @BindView(R.id.iv_full_screen)
    public ImageView FullscreenAD;
    @BindView(R.id.rv_static_fullscreen_ad)
    public RelativeLayout StaticFullscreenADView;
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
    @BindView(R.id.iv_close)
    public ImageView closeADView;
    @BindView(R.id.ll_dataView)
    public LinearLayout dataView;
    @BindView(R.id.iv_static)
    public ImageView staticImage;
    /**
     * Index of the static banner being shown; the click handler reads it to open the matching
     * store URL.
     */
    public int randomBannerInt;
    public int randomFullscreenInt;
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
     * Visit count stored under StringUtils.downloadPosition; callAds uses it to decide whether the
     * interstitial shows.
     */
    public int downloadPosition = 0;
    public Handler handler = new Handler();
    public ArrayList<BannerStaticAd> bannerStaticAdView = new ArrayList<>();
    public ArrayList<FullScreenStaticAd> fullScreenAdView = new ArrayList<>();
    /**
     * Set by checkValidation and reset to false one second later.
     */
    public boolean isExecuting = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_electricity);
        // Binding has to happen before init, which dereferences scrollview, topView,
        // StaticFullscreenADView and dataView.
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
        // Adds one to the count stored under StringUtils.downloadPosition and saves it, so stored
        // 7 becomes 8. DthActivity shares this key, so opening either screen advances the same
        // count.
        this.downloadPosition = 1 + this.prefManager.getInt(StringUtils.downloadPosition, 0);
        this.prefManager.setInt(StringUtils.downloadPosition, this.downloadPosition);
        init();
    }

    private void init() {
        // Posting defers the scroll until after layout. It then scrolls to topView's own vertical
        // scroll offset.
        this.scrollview.post(new Runnable() {
            @Override
            public void run() {
                ElectricityActivity.this.scrollview.scrollTo(0, ElectricityActivity.this.topView.getScrollY());
            }
        });
        // The static full-screen ad container starts hidden.
        this.StaticFullscreenADView.setVisibility(View.GONE);
        this.dataView.setVisibility(View.VISIBLE);
        setLayoutManager();
        callAds();
    }

    private void callAds() {
        // Here the native ad depends only on connectivity, not on isEnableAds, unlike the
        // interstitial and banner checks below.
        if (StringUtils.isConnectingToInternet(this)) {
            AdmobNativeHelper.loadAd(this, this.adContainerFrameLayout, this.llNative_ad_container, this.staticImage, null);
        }

        try {
            this.bannerStaticAdView = Temp.bannerStaticAdView;
            // The index runs from 0 to size-1: size 4 and 0.6 give (int) 2.4 = 2. An empty or null
            // list makes the next line throw, and the empty catch leaves adContainer unchanged.
            this.randomBannerInt = (int) (this.bannerStaticAdView.size() * Math.random());
            Glide.with(this).load(this.bannerStaticAdView.get(this.randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(this.adContainer);
        } catch (Exception e) {
        }

        try {
            // The interstitial shows only when the counter is a multiple of setCountPosition; with
            // setCountPosition 2, every second visit. A zero value throws ArithmeticException,
            // which also skips loadBottomAds and is logged under the DTH++ tag.
            if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded() && this.downloadPosition % this.rechargeApp.rechargeDB.setCountPosition == 0 && this.rechargeApp.rechargeDB.isEnableAds) {
                MainActivity.interstitialAd.show();
            }
            loadBottomAds();
        } catch (Exception ex) {
            Log.d("DTH++", "Exception--" + ex);
        }
    }

    private void loadBottomAds() {
        if (this.rechargeApp.rechargeDB.isEnableAds) {
            AdmobBannerHelper.load(this.bannerView, this.adContainer);
        }
    }

    private void setImages() {
        // images, link and text are built in the same order, four entries each, and line up by
        // index: Mobikwik is index 2 in all three. Change all three lists together.
        this.images = new ArrayList<>();
        this.images.add(R.drawable.amazon);
        this.images.add(R.drawable.paytm);
        this.images.add(R.drawable.mobikwik);
        this.images.add(R.drawable.phonepe);
    }

    private void setLayoutManager() {
        setImages();
        setLink();
        setText();
        RecyclerView mRecyclerView = findViewById(R.id.electricityrecyclerview);
        mRecyclerView.setHasFixedSize(true);
        // The four tiles fill a single row of four columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(new WebAdapter(this, this.images, this.link, this.text));
    }

    private void setLink() {
        this.link = new ArrayList<>();
        this.link.add(getResources().getString(R.string.amazonelc));
        this.link.add(getResources().getString(R.string.paytmelc));
        this.link.add(getResources().getString(R.string.mobielc));
        this.link.add(getResources().getString(R.string.phonepayelc));
    }

    private void setText() {
        this.text = new ArrayList<>();
        this.text.add("Amazon");
        this.text.add("Paytm");
        this.text.add("Mobikwik");
        this.text.add("Phonepay");
    }

    @OnClick({R.id.ad_container})
    public void onClickBannerStaticView() {
        // checkValidation runs before the emptiness test, so a tap with no banners still starts
        // the lockout. The isEmpty check keeps get from throwing.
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
        // The reset runs on the Handler of the clicking thread one second later, even if the
        // activity has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ElectricityActivity.this.isExecuting = false;
            }
        }, 1000);
        return true;
    }

    public void openPlayWeb(String url) {
        // When offline, a tap shows a toast and opens nothing. If startActivity fails, for example
        // when no app can handle the URI, the error is logged instead of propagating.
        if (!StringUtils.isConnectingToInternet(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e("ElectricityActivity+++", "onClickStaticAds Error--:" + e.getMessage());
        }
    }

    @OnClick({R.id.iv_back})
    public void onClickBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back calls finish directly instead of the default back handling.
        onClickBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped if Temp supplied a null list earlier or the bindings have been cleared.
        if (this.bannerStaticAdView != null && this.adContainer != null) {
            try {
                this.bannerStaticAdView = Temp.bannerStaticAdView;
                // onResume also follows onCreate, so on first show this replaces the banner picked
                // in callAds. The banner shown last is the one a tap opens.
                this.randomBannerInt = (int) (this.bannerStaticAdView.size() * Math.random());
                Glide.with(this).load(this.bannerStaticAdView.get(this.randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(this.adContainer);
            } catch (Exception e) {
                Log.d("ElectricityActivity++", "static Ads exception" + e.getMessage());
            }
        }
    }
}
