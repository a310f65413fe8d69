/*
 * Shows a 4-column grid of sixteen app shortcuts next to several ads: an AdMob native ad, an AdMob
 * banner, and a static banner picked at random from Temp.bannerStaticAdView. It also shows
 * MainActivity's interstitial on every Nth opening. onCreate increments a persisted open counter,
 * then init builds the grid and callAds loads the ads. onResume picks a new random static banner.
 * Ad behaviour depends on rechargeApp.rechargeDB: isEnableAds gates the AdMob ads and
 * setCountPosition sets the interstitial interval. Tapping the static banner opens its store URL
 * through the one-second guard in checkValidation and then openPlayWeb.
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
import com.briravik.quickrechargeapp.util.StringUtils;

import java.util.ArrayList;

public class TopappsActivity extends BaseActivity {

    @BindView(R.id.av_banner)
    public AdView bannerView;
    @BindView(R.id.ad_container)
    public ImageView adContainer;

    @BindView(R.id.txtads)
    public TextView topView;

    @BindView(R.id.iv_back)
    public ImageView back;

    @BindView(R.id.ll_dataView)
    public LinearLayout dataView;

    @BindView(R.id.nsv_scrollview)
    public NestedScrollView scrollview;

    @BindView(R.id.llNative_ad_container)
    public LinearLayout llNative_ad_container;

    @BindView(R.id.iv_static)
    public ImageView staticImage;

    @BindView(R.id.native_ad_container)
    public FrameLayout adContainerFrameLayout;

    public RechargeApp rechargeApp;

    public PrefManager prefManager;
    /**
     * Counts how many times this screen has been created. It is persisted through PrefManager
     * under StringUtils.downloadPosition and used to space out interstitials.
     */
    public int downloadPosition = 0;

    public SharedPreferences sharedpreferences;
    public Handler handler = new Handler();
    public ArrayList<String> text;
    public ArrayList<String> link;
    public ArrayList<Integer> images;
    public ArrayList<BannerStaticAd> bannerStaticAdView = new ArrayList<BannerStaticAd>();

    /**
     * Index of the static banner currently shown. The click handler opens the store URL of this
     * same entry.
     */
    public int randomBannerInt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and fullscreen flags are set before setContentView, which requestWindowFeature
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_topapps);
        ButterKnife.bind(this);

        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        rechargeApp = (RechargeApp) getApplication();
        prefManager = new PrefManager(this);
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Reads, increments and writes back the counter: the first opening ever stores 1, the next
        // stores 2, and so on across restarts.
        downloadPosition = prefManager.getInt(StringUtils.downloadPosition, 0);
        downloadPosition++;
        prefManager.setInt(StringUtils.downloadPosition, downloadPosition);

        init();

    }


    private void init() {

        // Posted so the scroll runs after layout, once the scroll view has measured its content.
        // It scrolls vertically to topView's own scroll offset.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.scrollTo(0, topView.getScrollY());
            }
        });
        dataView.setVisibility(View.VISIBLE);
        setLayoutManager();
        callAds();

    }


    private void callAds() {
        // The native ad is requested only when the device is online and ads are enabled.
        // rechargeDB must already be set, because this line is outside any try.
        if (StringUtils.isConnectingToInternet(this) && rechargeApp.rechargeDB.isEnableAds) {
            AdmobNativeHelper.loadAd(this, adContainerFrameLayout, llNative_ad_container, staticImage, null);
        }
        try {
            bannerStaticAdView = Temp.bannerStaticAdView;
            // Math.random() returns a value in [0,1), so the index falls in 0..size-1. For
            // example, 5 banners and a draw of 0.73 give 3.65, truncated to 3. A null or empty
            // list throws before the load, and the empty catch skips the image.
            randomBannerInt = (int) (bannerStaticAdView.size() * Math.random());
            Glide.with(this)
                    .load(bannerStaticAdView.get(randomBannerInt).getBannerURL())
                    .placeholder(R.drawable.dummy_ad_type)
                    .into(adContainer);
        } catch (Exception e) {
        }

        try {
            // The interstitial appears on openings whose count is a multiple of setCountPosition;
            // with 3, that is the 3rd, 6th and 9th. A setCountPosition of 0 throws
            // ArithmeticException, which is logged, and loadBottomAds is then skipped as well.
            if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded() && downloadPosition % rechargeApp.rechargeDB.setCountPosition == 0 && rechargeApp.rechargeDB.isEnableAds) {
                MainActivity.interstitialAd.show();
            }
            loadBottomAds();
        } catch (Exception e) {
            Log.d("TopApps++", "Exception--" + e);
        }

    }

    private void loadBottomAds() {
        if (rechargeApp.rechargeDB.isEnableAds) {
            AdmobBannerHelper.load(bannerView, adContainer);
        }
    }

    /**
     * setImages, setLink and setText build three lists in the same order, so index i in each list
     * belongs to one tile. Adding or removing an app means editing all three lists together.
     */
    private void setImages() {
        images = new ArrayList<>();
        images.add(R.drawable.twitter);
        images.add(R.drawable.google);
        images.add(R.drawable.bookmyshow);
        images.add(R.drawable.paytm);
        images.add(R.drawable.amazon);
        images.add(R.drawable.flipkart);
        images.add(R.drawable.mxplayer);
        images.add(R.drawable.justdial);
        images.add(R.drawable.hotstar);
        images.add(R.drawable.prime_video);
        images.add(R.drawable.netflix);
        images.add(R.drawable.voot);
        images.add(R.drawable.ola);
        images.add(R.drawable.translator);
        images.add(R.drawable.pinterest);
        images.add(R.drawable.linkedin);
    }


    private void setLayoutManager() {
        setImages();
        setLink();
        setText();
        RecyclerView recyclerView = findViewById(R.id.topAppsrecyclerview);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter changes.
        // Four columns lay out the sixteen tiles in four rows.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // WebAdapter receives the lists in the order images, links, labels.
        WebAdapter adapter = new WebAdapter(this, images, link, text);
        recyclerView.setAdapter(adapter);
    }

    private void setLink() {
        link = new ArrayList<>();
        link.add(getResources().getString(R.string.twitter));
        link.add(getResources().getString(R.string.google));
        link.add(getResources().getString(R.string.bookmyshow));
        link.add(getResources().getString(R.string.paytmtop));
        link.add(getResources().getString(R.string.amazon));
        link.add(getResources().getString(R.string.flipkart_shop));
        link.add(getResources().getString(R.string.mxplayer));
        link.add(getResources().getString(R.string.justdial));
        link.add(getResources().getString(R.string.hotstar));
        link.add(getResources().getString(R.string.prime));
        link.add(getResources().getString(R.string.netflix));
        link.add(getResources().getString(R.string.voot));
        link.add(getResources().getString(R.string.ola));
        link.add(getResources().getString(R.string.translator));
        link.add(getResources().getString(R.string.pinterest));
        link.add(getResources().getString(R.string.linkedin));
    }

    private void setText() {
        text = new ArrayList<>();
        text.add("Twitter");
        text.add("Google");
        text.add("Book Myshow");
        text.add("Paytm");
        text.add("Amazon");
        text.add("Flipkart");
        text.add("MX Player");
        text.add("JustDial");
        text.add("Hotstar");
        text.add("Prime");
        text.add("Netflix");
        text.add("Voot");
        text.add("Ola");
        text.add("Translator");
        text.add("Pinterest");
        text.add("Linkedin");
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.ad_container)
    public void onClickBannerStaticView() {
        // checkValidation is evaluated first, so a click arms the one-second guard even when the
        // list is empty. The isEmpty check then keeps get from throwing.
        if (checkValidation() && !bannerStaticAdView.isEmpty()) {
            ImageView image = findViewById(R.id.ad_container);
            image.startAnimation(fadeAnimation);
            // randomBannerInt is the index chosen when the banner was last loaded, so the URL
            // opened matches the image picked for display.
            openPlayWeb(bannerStaticAdView.get(randomBannerInt).getAppStoreURL().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // onResume also runs right after onCreate, so a fresh screen picks a banner twice. The
            // index chosen here is the one the click handler uses.
            if (bannerStaticAdView != null && adContainer != null) {
                bannerStaticAdView = Temp.bannerStaticAdView;
                randomBannerInt = (int) (bannerStaticAdView.size() * Math.random());
                Glide.with(this)
                        .load(bannerStaticAdView.get(randomBannerInt).getBannerURL())
                        .placeholder(R.drawable.dummy_ad_type)
                        .into(adContainer);
            }
        } catch (Exception e) {
            Log.d("TopappsActivity++", "static Ads exception" + e.getMessage());

        }
    }

    public boolean isExecuting=false;
    /**
     * Set by checkValidation and cleared by its delayed callback one second later.
     */
    public boolean checkValidation() {

        // A call within one second of an accepted call returns false, so a double tap opens the
        // store only once.
        if (isExecuting)
            return false;

        isExecuting = true;

        // Ignore further clicks for one second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isExecuting = false;
            }
        }, 1000L);
        return true;
    }

    public void openPlayWeb(String url) {
        // When offline, a toast is shown and nothing is launched.
        if (!StringUtils.isConnectingToInternet(TopappsActivity.this)) {
            Toast.makeText(TopappsActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // ACTION_VIEW lets the system pick an app that can handle the URL. If no app can,
            // startActivity throws and the catch only logs it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Log.e("TopAppsActivity+++", "onClickStaticAds Error--:" + e.getMessage());
        }
    }

}
