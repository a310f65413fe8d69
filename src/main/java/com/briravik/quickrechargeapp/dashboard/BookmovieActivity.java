/*
 * Shows a grid of three movie-ticket booking links and surrounds it with ads. onCreate binds
 * views, raises a persisted visit counter, then init scrolls to the top, builds the grid and calls
 * callAds. callAds loads a native ad, shows a random static banner from Temp, shows MainActivity's
 * shared interstitial on every Nth visit, and loads the AdMob banner. Tapping the static banner
 * opens its store URL behind a one-second click guard, and onResume picks a fresh random banner.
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
import com.briravik.quickrechargeapp.model.FullScreenStaticAd;
import com.briravik.quickrechargeapp.util.StringUtils;

import java.util.ArrayList;

public class BookmovieActivity extends BaseActivity {
    public ArrayList<Integer> images;
    public ArrayList<String> text;
    public ArrayList<String> link;
    public SharedPreferences sharedpreferences,adsharedpreferences;
    public int downloadPosition = 0;
    public Handler handler = new Handler();
    public PrefManager prefManager;
    @BindView(R.id.txtads)
    public TextView topView;
    @BindView(R.id.av_banner)
    public AdView bannerView;

    @BindView(R.id.ad_container)
    public ImageView adContainer;
    @BindView(R.id.native_ad_container)
    public FrameLayout adContainerFrameLayout;
    @BindView(R.id.nsv_scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.llNative_ad_container)
    public LinearLayout llNative_ad_container;
    @BindView(R.id.iv_static)
    public ImageView staticImage;
    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.ll_dataView)
    public LinearLayout dataView;
    public int randomBannerInt;
    public int randomFullscreenInt;
    public RechargeApp rechargeApp;
    public ArrayList<BannerStaticAd> bannerStaticAdView=new ArrayList<>();
    public ArrayList<FullScreenStaticAd> fullScreenAdView=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_movie_ticket);
        // Binding must follow setContentView and precede init, because init and callAds use the
        // bound fields.
        ButterKnife.bind(this);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        rechargeApp= (RechargeApp) getApplication();
        prefManager=new PrefManager(this);
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        adsharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Counts visits to this screen, and the count later decides interstitial timing.
        downloadPosition = prefManager.getInt(StringUtils.downloadPosition,0)+1;
        // Saved before init so callAds compares the raised value; for example, a stored 4 becomes
        // 5.
        prefManager.setInt(StringUtils.downloadPosition,downloadPosition);
        init();

    }

    private void setImages() {

        // images, link and text are parallel lists: index 0 is the first booking service in all
        // three, so new entries must be added at the same position in each list.
        images = new ArrayList<>();
        images.add(R.drawable.paytm);
        images.add(R.drawable.bookmyshow);
        images.add(R.drawable.pvr);
    }

    private void setLink() {
        link = new ArrayList<>();
        link.add(getResources().getString(R.string.paytmbook));
        link.add(getResources().getString(R.string.bookmyshow));
        link.add(getResources().getString(R.string.pvr));
    }

    private void setText() {
        text = new ArrayList<>();
        text.add("Paytm");
        text.add("Book MyShow");
        text.add("PVR");
    }

    private void setLayoutManager(){
        setImages();
        setLink();
        setText();
        RecyclerView recyclerView = findViewById(R.id.ticketrecyclerview);
        recyclerView.setHasFixedSize(true);
        // Four columns holding three items leaves one cell of the single row empty.
        RecyclerView.LayoutManager mLayoutManager =new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(mLayoutManager);
        WebAdapter adapter = new WebAdapter(this,images,link,text);
        recyclerView.setAdapter(adapter);

    }
    private void callAds() {
        // The native ad loads only when online and when ads are enabled in rechargeDB.
        if (StringUtils.isConnectingToInternet(this) && rechargeApp.rechargeDB.isEnableAds) {
            AdmobNativeHelper.loadAd(BookmovieActivity.this, adContainerFrameLayout, llNative_ad_container, staticImage, null);
        }
        try {
            bannerStaticAdView = Temp.bannerStaticAdView;
            // Math.random() is below 1, so with 3 banners the index is 0, 1 or 2. With an empty
            // list the index is 0, get throws, and the catch leaves adContainer without a loaded
            // image.
            randomBannerInt = (int) ((bannerStaticAdView.size()) * Math.random());
            Glide.with(this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
        } catch (Exception ex) {
        }
        try {
            if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded()) {
                // Shows the interstitial when the visit count is a multiple of setCountPosition;
                // with 3 it shows on visits 3, 6 and 9. A setCountPosition of 0 throws
                // ArithmeticException, which the catch absorbs.
                if (downloadPosition %rechargeApp.rechargeDB.setCountPosition == 0 && rechargeApp.rechargeDB.isEnableAds) {
                    MainActivity.interstitialAd.show();
                }
            }
            // Inside the same try, so any exception in the interstitial check also skips the
            // bottom banner.
            loadBottomAds();
        } catch (Exception ex) {
        }
    }

    private void init() {
        // Posting defers the scroll until after layout, when scroll positions are valid.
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

    private void loadBottomAds() {
        if (rechargeApp.rechargeDB.isEnableAds) {
            // The banner loads only when ads are enabled in rechargeDB.
            AdmobBannerHelper.load(bannerView, adContainer);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key and the on-screen back arrow both end up in finish().
        onClickBack();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    public boolean isExecuting = false;

    /**
     * Same pattern as checkClickValidation, but with its own flag and a 1000 ms window.
     */
    public boolean checkValidation() {
        if (isExecuting) {
            return false;
        }
        isExecuting = true;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isExecuting = false;
            }
        }, 1000);

        return true;
    }

    @OnClick(R.id.ad_container)
    public void onClickBannerStaticView() {
        // randomBannerInt was picked by the last callAds or onResume, so the opened URL belongs to
        // the banner on screen. The isEmpty check prevents get() from throwing.
        if (checkValidation() && !bannerStaticAdView.isEmpty()) {
            findViewById(R.id.ad_container).startAnimation(fadeAnimation);
            openPlayWeb(bannerStaticAdView.get(randomBannerInt).getAppStoreURL().toString());
        }
    }
    public void openPlayWeb(String url) {
        if (!StringUtils.isConnectingToInternet(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Any failure to launch is logged instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            Log.e("BookMoviewActivity+++", "onClickStaticAds Error--:" + ex.getMessage());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Returns early when either the ad list or the bound image view is null.
        if(bannerStaticAdView == null || adContainer == null){
            return;
        }
        try {
            // Re-reads Temp and picks a new index on every resume, so the shown banner can change
            // and a later click opens the URL that matches it.
            bannerStaticAdView = Temp.bannerStaticAdView;
            randomBannerInt = (int) ((bannerStaticAdView.size()) * Math.random());
            Glide.with(this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
        } catch (Exception ex) {
            Log.d("BookmovieActivity++","static Ads exception"+ex.getMessage());
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only messages posted to the handler field; the click-guard runnables use their
        // own Handler instances.
        handler.removeCallbacksAndMessages(null);
    }
}
