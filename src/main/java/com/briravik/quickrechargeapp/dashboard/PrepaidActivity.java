/*
 * Shows a four-column grid of prepaid recharge providers and places ads around it. onCreate sets
 * up a full-screen window, binds the views, starts Firebase and the Mobile Ads SDK, and raises a
 * saved open counter. It then calls init, which builds the grid from three lists of logo, link and
 * label and then calls callAds. callAds and onResume each pick a random static banner from Temp
 * and store its index, which the banner click handler later uses to open that banner's store link.
 * Banner taps are throttled by a one-second isExecuting flag.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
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

public class PrepaidActivity extends BaseActivity {
    public RechargeApp rechargeApp;
    /**
     * Saved open counter read in onCreate; callAds shows an interstitial only when this value is a
     * multiple of setCountPosition.
     */
    public int downloadPosition = 0;
    /**
     * randomBannerInt is the index of the static banner currently shown in adContainer, so a tap
     * opens the link for the image the user sees.
     */
    public int randomBannerInt, randomFullscreenInt;
    public PrefManager prefManager;
    public Handler handler = new Handler();
    /**
     * images, link and text are parallel lists: entry i of each one describes the same grid tile,
     * so all three must stay the same length and in the same order.
     */
    public ArrayList<Integer> images;
    public ArrayList<String> link, text;
    @BindView(R.id.iv_back)
    public ImageView back;
    @BindView(R.id.nsv_scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.txtads)
    public TextView topView;
    @BindView(R.id.ll_dataView)
    public LinearLayout dataView;
    @BindView(R.id.av_banner)
    public AdView bannerView;
    @BindView(R.id.ad_container)
    public ImageView adContainer;
    @BindView(R.id.native_ad_container)
    public FrameLayout adContainerFrameLayout;
    @BindView(R.id.iv_static)
    public ImageView staticImage;
    @BindView(R.id.llNative_ad_container)
    public LinearLayout llNative_ad_container;
    /**
     * Starts as an empty list but is replaced by Temp.bannerStaticAdView each time a banner is
     * picked.
     */
    public ArrayList<BannerStaticAd> bannerStaticAdView = new ArrayList<>();
    public ArrayList<FullScreenStaticAd> fullScreenAdView = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView or the window feature request fails;
        // the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_prepaid);

        // Binding must follow setContentView so the annotated views exist; init below relies on
        // these fields being set.
        ButterKnife.bind(this);

        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });

        rechargeApp = (RechargeApp) getApplication();
        prefManager = new PrefManager(this);
        getSharedPreferences("mypref", Context.MODE_PRIVATE);
        // Read, add one, write back: opening this screen three times after a stored 2 gives 3, 4,
        // 5. The same key is also raised in ShoppingActivity.
        downloadPosition = prefManager.getInt(StringUtils.downloadPosition, 0);
        downloadPosition = downloadPosition + 1;
        prefManager.setInt(StringUtils.downloadPosition, downloadPosition);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field check runs before the field is replaced from Temp; if Temp's list is null or
        // empty, the size call or get(0) throws and the catch only logs it.
        if (bannerStaticAdView != null && adContainer != null) {
            try {
                bannerStaticAdView = Temp.bannerStaticAdView;
                // Scales a random value in [0,1) by the list size and truncates, giving an index
                // from 0 to size-1; with 5 banners, 0.73 gives index 3.
                randomBannerInt = (int) (Math.random() * bannerStaticAdView.size());
                Glide.with(this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
            } catch (Exception e) {

                Log.d("PrepaidActivity+++", "static Ads exception" + e.getMessage());
            }
        }
    }

    private void init() {

        // Posted so the scroll runs after the first layout pass, when the scroll view has measured
        // its content.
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
        // The native ad is requested only when a connection exists and ads are enabled; the static
        // banner below is tried regardless.
        if (StringUtils.isConnectingToInternet(this) && rechargeApp.rechargeDB.isEnableAds) {
            AdmobNativeHelper.loadAd(this, adContainerFrameLayout, llNative_ad_container, staticImage, null);
        }

        // Same random pick as onResume; an empty or null Temp list throws here and the empty catch
        // leaves the placeholder state unchanged.
        try {
            bannerStaticAdView = Temp.bannerStaticAdView;
            randomBannerInt = (int) (Math.random() * bannerStaticAdView.size());
            Glide.with(this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
        } catch (Exception e) {
        }

        try {
            if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isLoaded()) {
                // With setCountPosition 3, counter values 3, 6, 9 show the interstitial. A zero
                // setCountPosition throws ArithmeticException, which the catch logs, and
                // loadBottomAds is then skipped as well.
                if (downloadPosition % rechargeApp.rechargeDB.setCountPosition == 0 && rechargeApp.rechargeDB.isEnableAds) {
                    MainActivity.interstitialAd.show();
                }
            }

            loadBottomAds();
        } catch (Exception e) {
            Log.d("Prepaid++", "Exception--" + e);
        }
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
        images.add(R.drawable.mobikwik);
        images.add(R.drawable.amazon);
        images.add(R.drawable.bsnl);
        images.add(R.drawable.idea);
        images.add(R.drawable.docomo);
        images.add(R.drawable.mtnl);
        images.add(R.drawable.phonepe);

    }


    /**
     * Fills the three lists before creating the adapter, because the adapter receives them at
     * construction.
     */
    private void setLayoutManager() {

        setImages();
        setLink();
        setText();
        RecyclerView recyclerView = findViewById(R.id.prepaidrecyclerview);
        recyclerView.setHasFixedSize(true);
        // Four columns: eleven providers lay out as rows of 4, 4 and 3.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mLayoutManager);
        WebAdapter adapter = new WebAdapter(this, images, link, text);
        recyclerView.setAdapter(adapter);
    }

    private void setLink() {
        link = new ArrayList<>();
        link.add(this.getResources().getString(R.string.airtel_pre));
        link.add(this.getResources().getString(R.string.jio_pre));
        link.add(this.getResources().getString(R.string.vodaphone_pre));
        link.add(this.getResources().getString(R.string.paytm_pre_post));
        link.add(this.getResources().getString(R.string.mobi_pre));
        link.add(this.getResources().getString(R.string.amazone_pre));
        link.add(this.getResources().getString(R.string.bsnl_pre));
        link.add(this.getResources().getString(R.string.idea_pre));
        link.add(this.getResources().getString(R.string.docomo_pre));
        link.add(this.getResources().getString(R.string.mntl_pre));
        link.add(this.getResources().getString(R.string.phonepay_pre));
    }

    private void setText() {
        text = new ArrayList<>();
        text.add("Airtel");
        text.add("Jio");
        text.add("Vodafone");
        text.add("Paytm");
        text.add("Mobikwik");
        text.add("Amazon");
        text.add("BSNL");
        text.add("Idea");
        text.add("Docomo");
        text.add("MTNL");
        text.add("Phonepe");
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.ad_container)
    public void onClickBannerStaticView() {
        // Needs both a free throttle slot and at least one banner; an empty list would make the
        // get below throw.
        if (checkValidation() && !bannerStaticAdView.isEmpty()) {
            ImageView img = findViewById(R.id.ad_container);
            img.startAnimation(fadeAnimation);
            openPlayWeb(bannerStaticAdView.get(randomBannerInt).getAppStoreURL().toString());
        }
    }

    public boolean isExecuting = false;

    /**
     * Returns true at most once per second: the first call sets isExecuting and schedules its
     * reset 1000 ms later, and calls made in between get false.
     */
    public boolean checkValidation() {
        if (isExecuting) {
            return false;
        }
        isExecuting = true;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isExecuting = false;
            }
        }, 1000);
        return true;
    }

    /**
     * Opens the link in any app that handles ACTION_VIEW, or shows a toast when offline.
     */
    public void openPlayWeb(String link) {
        if (!StringUtils.isConnectingToInternet(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        } else {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(i);
            } catch (Exception e) {
                Log.e("PrepaidActivity+++", "onClickStaticAds Error--:" + e.getMessage());
            }
        }

    }

    /**
     * Routes the system back action through the same finish path as the back icon.
     */
    @Override
    public void onBackPressed() {
        onClickBack();
    }

}
