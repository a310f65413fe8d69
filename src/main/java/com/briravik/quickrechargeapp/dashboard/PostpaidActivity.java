/*
 * Shows a grid of postpaid operators and drives ads around it. onCreate sets up a full-screen
 * window, binds views, starts Firebase and the ads SDK, and bumps a persisted open counter. init
 * then scrolls, fills the grid and calls callAds. callAds and onResume both pick a random static
 * banner from Temp.bannerStaticAdView and keep its index in randomBannerInt, which the banner
 * click later uses to open the matching store link. Whether MainActivity's interstitial shows
 * depends on the counter, and a one-second flag guards banner clicks.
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

public class PostpaidActivity extends BaseActivity {

    public SharedPreferences sharedpreferences;
    public ArrayList<Integer> images;
    public ArrayList<String> link, text;
    @BindView(R.id.native_ad_container) public FrameLayout adContainerFrameLayout;
    @BindView(R.id.llNative_ad_container) public LinearLayout llNative_ad_container;
    @BindView(R.id.iv_back) public ImageView back;
    @BindView(R.id.av_banner) public AdView bannerView;
    @BindView(R.id.ad_container) public ImageView adContainer;
    @BindView(R.id.iv_static) public ImageView staticImage;
    @BindView(R.id.txtads) public TextView topView;
    @BindView(R.id.nsv_scrollview) public NestedScrollView scrollview;
    @BindView(R.id.ll_dataView) public LinearLayout dataView;
    public PrefManager prefManager;
    public RechargeApp rechargeApp;
    /**
     * downloadPosition is this screen's persisted open count. randomBannerInt indexes
     * bannerStaticAds for both the banner shown and the link opened.
     */
    public int downloadPosition = 0, randomBannerInt;
    public Handler handler = new Handler();
    public ArrayList<BannerStaticAd> bannerStaticAds = new ArrayList<>();
    /**
     * Set by checkValidation and reset by a delayed Handler task one second later.
     */
    public boolean isExecuting = false;

    private void callAds() {
        // Offline, nothing below runs: the native ad, the static banner and the interstitial are
        // all skipped.
        if (StringUtils.isConnectingToInternet(this)) {

            if (rechargeApp.rechargeDB.isEnableAds) {
                AdmobNativeHelper.loadAd(this, adContainerFrameLayout, llNative_ad_container, staticImage, null);

            }

            try {
                bannerStaticAds = Temp.bannerStaticAdView;
                // Math.random() lies in [0,1), so with 5 banners the product lies in [0,5) and the
                // cast truncates it to 0..4. An empty list gives 0, get throws, and the empty
                // catch leaves adContainer with no image loaded.
                randomBannerInt = (int) (Temp.bannerStaticAdView.size() * Math.random());
                Glide.with(this).load(bannerStaticAds.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);

            } catch (Exception e) {
            }

            try {

                if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded()) {
                    // Shows the interstitial on every setCountPosition-th opening: with a count of
                    // 3, openings 3, 6 and 9 match. A count of 0 makes % throw, which the catch
                    // below logs.
                    if (downloadPosition % rechargeApp.rechargeDB.setCountPosition == 0) {
                        if (rechargeApp.rechargeDB.isEnableAds) {
                            MainActivity.interstitialAd.show();
                        }
                        // The bottom banner load is reached only inside this branch; loadBottomAds
                        // repeats the isEnableAds check itself.
                        loadBottomAds();
                    }
                }
            } catch (Exception e) {
                Log.d("PostPaid++", "Exception--" + e);
            }
        }
    }

    private void init() {


        // Posted so the scroll runs after the scroll view has been laid out.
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
            AdmobBannerHelper.load(bannerView, adContainer);
        }
    }

    private void setImages() {
        images = new ArrayList<>();
        images.add(R.drawable.airtel);
        images.add(R.drawable.jio);
        images.add(R.drawable.vodafone);
        images.add(R.drawable.paytm);
        images.add(R.drawable.bsnl);
        images.add(R.drawable.idea);
        images.add(R.drawable.docomo);
        images.add(R.drawable.amazon);

    }

    private void setLayoutManager() {
        // The three lists are filled in the same operator order, so index i names one operator
        // across images, links and labels. Adding an operator means appending to all three at the
        // same position.
        setImages();
        setLink();
        setText();

        RecyclerView recyclerview = findViewById(R.id.postpaidrecyclerview);
        recyclerview.setHasFixedSize(true);
        // Four columns, so the eight operators fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        WebAdapter adapter = new WebAdapter(this, images, link, text);
        recyclerview.setAdapter(adapter);
    }

    private void setLink() {
        link = new ArrayList<>();
        link.add(getResources().getString(R.string.airtelpost));
        link.add(getResources().getString(R.string.jiopost));
        link.add(getResources().getString(R.string.vodafonpost));
        link.add(getResources().getString(R.string.paytm_pre_post));
        link.add(getResources().getString(R.string.bsnlpost));
        link.add(getResources().getString(R.string.ideapost));
        link.add(getResources().getString(R.string.docomopost));
        link.add(getResources().getString(R.string.amazonpost));

    }

    private void setText() {
        text = new ArrayList<>();
        text.add("Airtel");
        text.add("Jio");
        text.add("Vodaphone");
        text.add("Paytm");
        text.add("bsnl");
        text.add("idea");
        text.add("docomo");
        text.add("Amazon");

    }

    // Blocks repeated clicks for one second
    public boolean checkValidation() {
        if (isExecuting)
            return false;
        isExecuting = true;

        // Example: clicks at 0 ms and 400 ms return true then false. A click at 1100 ms returns
        // true again, because the posted task has cleared the flag by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isExecuting = false;
            }
        }, 1000);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Routes the system back action to the same handler as the back icon, so both simply
        // finish the activity.
        onClickBack();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.ad_container)
    public void onClickBannerStaticView() {
        // Needs both the click guard and a non-empty list. randomBannerInt holds the latest pick
        // from callAds or onResume, so the opened link belongs to the banner on screen.
        if (checkValidation() && !bannerStaticAds.isEmpty()) {
            ImageView imageView = findViewById(R.id.ad_container);
            imageView.startAnimation(fadeAnimation);
            openPlayWeb(bannerStaticAds.get(randomBannerInt).getAppStoreURL().toString());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_postpaid);
        // Binding must follow setContentView, since the views it looks up exist only after
        // inflation.
        ButterKnife.bind(this);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // callAds, reached through init, reads rechargeApp, so it is assigned before init runs.
        rechargeApp = (RechargeApp) getApplication();
        prefManager = new PrefManager(this);
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // The counter defaults to 0 when unset, so the first opening stores 1; each onCreate adds
        // one and writes the value back.
        downloadPosition = prefManager.getInt(StringUtils.downloadPosition, 0);
        downloadPosition = downloadPosition + 1;
        prefManager.setInt(StringUtils.downloadPosition, downloadPosition);

        init();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, so on first display the banner is picked twice, and
        // this second pick decides what is shown and clicked.
        if (bannerStaticAds != null && adContainer != null) {
            try {
                bannerStaticAds = Temp.bannerStaticAdView;
                randomBannerInt = (int) (Temp.bannerStaticAdView.size() * Math.random());
                Glide.with(this).load(bannerStaticAds.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
            } catch (Exception e) {
                Log.d("PostpaidActivity+++", "static Ads exception" + e.getMessage());
            }
        }
    }

    public void openPlayWeb(String url) {
        // Offline, the user sees a toast and no intent is fired.
        if (!StringUtils.isConnectingToInternet(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // ACTION_VIEW lets the system choose an app for the URL. Failures, such as no app able
            // to handle it, are logged rather than thrown.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } catch (Exception e) {
            Log.e("PostPaidActivity+++", "onClickStaticAds Error--:" + e.getMessage());
        }
    }
}
