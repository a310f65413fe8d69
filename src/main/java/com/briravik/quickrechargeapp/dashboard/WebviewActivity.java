/*
 * Shows a web page in a full-screen WebView under a banner area, and decides on each opening
 * whether to show an interstitial ad. onCreate bumps a stored opening counter. init() then runs
 * the ad flow in callAds() and loads the address passed in the "webLink" extra. Links followed
 * inside the page load in the same WebView, and the back key walks its history before closing the
 * screen. Tapping the static banner opens its store address through an ACTION_VIEW intent,
 * debounced for one second.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;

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
import com.briravik.quickrechargeapp.custom.PrefManager;
import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.briravik.quickrechargeapp.model.FullScreenStaticAd;
import com.briravik.quickrechargeapp.util.StringUtils;

import java.util.ArrayList;

public class WebviewActivity extends BaseActivity {
    public WebView webView;
    public String webLink;
    public ProgressBar loadingView;
    /**
     * Number of times this screen has been opened. It is read from and written back to
     * PrefManager, and callAds() compares it with the configured interval.
     */
    public int downloadPosition = 0;

    public PrefManager prefManager;
    public Handler handler=new Handler();
    public RechargeApp rechargeApp;

    @BindView(R.id.av_banner)
    public AdView bannerView;
    @BindView(R.id.ad_container)
    public ImageView adContainer;
    @BindView(R.id.ll_dataView)
    public LinearLayout dataView;

    public SharedPreferences sharedpreferences;

    public ArrayList<BannerStaticAd> bannerStaticAdView =new ArrayList<>();
    public ArrayList<FullScreenStaticAd> fullScreenAdView =new ArrayList<>();
    /**
     * Set for one second after an accepted banner tap by checkValidation().
     */
    public boolean isExecuting = false;
    /**
     * Index into bannerStaticAdView of the banner on screen. The tap handler opens the store
     * address of this same entry.
     */
    public int randomBannerInt,randomFullscreenInt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        FirebaseApp.initializeApp(this);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        rechargeApp = (RechargeApp) getApplication();
        prefManager = new PrefManager(WebviewActivity.this);
        sharedpreferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // Increments the stored counter before init() reads it, so the first opening stores 1 and
        // three openings store 1, 2, 3.
        downloadPosition = prefManager.getInt(StringUtils.downloadPosition, 0) + 1;
        prefManager.setInt(StringUtils.downloadPosition, downloadPosition);

        // Runs after ButterKnife.bind, so dataView, adContainer and bannerView are set before
        // init() and callAds() use them.
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        dataView.setVisibility(View.VISIBLE);
        callAds();
        webLink = getIntent().getStringExtra("webLink");
        loadingView = findViewById(R.id.progressBar1);
        webView = findViewById(R.id.webViews);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebViewClient(new webClient());
        webView.loadUrl(webLink);
    }

    private void callAds() {
        try {
            bannerStaticAdView = Temp.bannerStaticAdView;
            // Picks an index in [0, size): with 4 banners and Math.random() = 0.73, 4 × 0.73 =
            // 2.92 truncates to 2. An empty list gives 0, and get(0) then throws. The catch
            // absorbs that and leaves adContainer as it was.
            randomBannerInt = (int) (bannerStaticAdView.size() * Math.random());
            Glide.with(WebviewActivity.this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL())
                    .placeholder(R.drawable.dummy_ad_type)
                    .into(adContainer);
        } catch (Exception e) {
        }
        try {
            // Full screen ads
            if (MainActivity.interstitialAd != null) {
                if (MainActivity.interstitialAd.isLoaded()) {
                    // Shows the interstitial only on every setCountPosition-th opening: with
                    // setCountPosition 3, openings 3, 6 and 9 match. Any exception thrown in this
                    // block skips loadBottomAds below and is only logged.
                    if (downloadPosition % rechargeApp.rechargeDB.setCountPosition == 0) {
                        if (rechargeApp.rechargeDB.isEnableAds) {
                            MainActivity.interstitialAd.show();
                        }
                    }
                }
            }
            // Banner Ads
            loadBottomAds();
        } catch (Exception e) {
            Log.d("WebView+", "Exception--" + e.toString());
        }
    }
    private void loadBottomAds() {
        // isEnableAds gates both this AdMob banner and the interstitial. When it is false, neither
        // appears, while the static image banner still loads.
        if (rechargeApp.rechargeDB.isEnableAds) {
            AdmobBannerHelper.load(bannerView, adContainer);
        }
    }

    private void openPlayWeb(String url) {
        // Without a connection it shows a toast and returns before building the intent. A failed
        // parse, or no app that handles the address, is swallowed by the empty catch.
        if (!StringUtils.isConnectingToInternet(WebviewActivity.this)) {
            Toast.makeText(WebviewActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Same debounce as WebAdapter's, but one second long. The first call returns true, and calls
     * before the posted reset runs return false.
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

    @Override
    public void onBackPressed() {
        // onKeyDown handles back presses first when the WebView has history to go back to.
        finish();
    }

    @OnClick(R.id.ad_container)
    public void onClickBannerStaticView() {
        if (checkValidation() && !bannerStaticAdView.isEmpty()) {
            adContainer.startAnimation(fadeAnimation);
            openPlayWeb(bannerStaticAdView.get(randomBannerInt).getAppStoreURL().toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps navigation inside this WebView. shouldOverrideUrlLoading loads the address itself and
     * returns true so the system opens no other app. The spinner stays visible until
     * onPageFinished hides it.
     */
    public class webClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String loadingUrl ) {
            loadingView.setVisibility(View.VISIBLE);
            view.loadUrl( loadingUrl );
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, including the first one right after onCreate, a new random banner
        // replaces the one callAds() chose. randomBannerInt keeps this latest pick, which the tap
        // handler uses.
        if (bannerStaticAdView != null && adContainer != null) {
            try {
                bannerStaticAdView = Temp.bannerStaticAdView;
                randomBannerInt = (int) (bannerStaticAdView.size() * Math.random());
                Glide.with(WebviewActivity.this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL())
                        .placeholder(R.drawable.dummy_ad_type)
                        .into(adContainer);
            } catch (Exception e) {
                Log.d("WebviewActivity++", "static Ads exception" + e.getMessage());
            }
        }
    }
}
