/*
 * Runs the dashboard screen: it builds a full-screen layout, binds views, starts Firebase and the
 * mobile ads SDK, then wires the menu tiles, the navigation drawer, an update dialog and an exit
 * dialog. Whether ads show depends on rechargeApp.rechargeDB.isEnableAds. That flag is read once
 * in init and again for each record returned by a one-time Firebase read, which replaces the
 * setting and reloads the interstitial, banner and native ads. A background task scrapes the store
 * page for a version string and shows the update dialog when it differs from the installed one.
 * Back presses close the drawer first; otherwise they show the exit dialog.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.RechargeApp;
import com.briravik.quickrechargeapp.ad.AdmobBannerHelper;
import com.briravik.quickrechargeapp.ad.AdmobInterstitialHelper;
import com.briravik.quickrechargeapp.ad.AdmobNativeHelper;
import com.briravik.quickrechargeapp.ad.RechargeAppDB;
import com.briravik.quickrechargeapp.custom.PrefManager;
import com.briravik.quickrechargeapp.custom.Temp;
import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.briravik.quickrechargeapp.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends BaseActivity implements View.OnClickListener, AdmobInterstitialHelper.onInterstitialAdListener {

    @BindView(R.id.tv_version)
    public TextView versionName;
    //Drawer
    @BindView(R.id.drawer_layout)
    public DrawerLayout dLayout;
    @BindView(R.id.navigation)
    public NavigationView navView;
    @BindView(R.id.iv_menu)
    public ImageView drawerMenu;

    //Static Ad
    @BindView(R.id.av_banner)
    public AdView bannerView;
    @BindView(R.id.ad_container)
    public ImageView adContainer;
    @BindView(R.id.nsv_scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.tops)
    public CardView topView;
    /**
     * Static, so one interstitial is shared by every instance and outlives the activity; it is
     * reassigned each time loadInterstitialAd runs with ads enabled.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Becomes true when the update dialog is shown and false again when its update button is
     * pressed; being static, it is shared across instances.
     */
    public static boolean isUpdating = false;
    public Dialog whatsNewDialog;

    //Dashboard Menu
    @BindView(R.id.shopping)
    public LinearLayout shopping;
    @BindView(R.id.topapps)
    public LinearLayout topapps;
    @BindView(R.id.prepaid)
    public LinearLayout prepaid;
    @BindView(R.id.postpaid)
    public LinearLayout postpaid;
    @BindView(R.id.dth)
    public LinearLayout dth;
    @BindView(R.id.electricity)
    public LinearLayout electricity;
    @BindView(R.id.movie)
    public LinearLayout movie;

    @BindView(R.id.rv_start)
    public RelativeLayout start;
    /**
     * Filled only when the device is online in init; if the package lookup fails it stays empty,
     * so any non-empty store version counts as different.
     */
    public String currentVersion = "";

    public RechargeApp rechargeApp;
    public SharedPreferences sharedpreferences,updatePreferences,adsharedpreferences;
    public PrefManager prefManager;
    @BindView(R.id.iv_static)
    public ImageView staticImage;
    public TextView versionNameTextView,whatsNewTextView;
    /**
     * randomBannerInt picks the static banner that is shown, and onClickStaticView reuses it so a
     * tap opens the store link of that same banner.
     */
    public int randomBannerInt,downloadPosition=0;
    /**
     * Both handlers are cleared in onDestroy so their pending runnables do not fire after the
     * activity is gone.
     */
    public Handler handler = new Handler();
    public Handler exitDialogHandler = new Handler();
    /**
     * Replaced from Temp.bannerStaticAdView in init and again in every onResume.
     */
    public ArrayList<BannerStaticAd> bannerStaticAdView = new ArrayList<>();

    //Native Ad
    @BindView(R.id.native_ad_container)
    public FrameLayout adContainerFrameLayout;
    @BindView(R.id.llNative_ad_container)
    public LinearLayout llNative_ad_container;
    //Exit dialog Native Ad
    public Dialog exitConfirmationDialog;
    public FrameLayout dialogNativeAdContainer;
    public LinearLayout dialogLlNativeAdContainer;
    public ImageView dialogStaticImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // makeFullScreen must come before setContentView because requestWindowFeature throws once
        // content is set; ButterKnife.bind must come after it so the bound ids exist.
        super.onCreate(savedInstanceState);
        makeFullScreen();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        //Initialize the firebase
        FirebaseApp.initializeApp(MainActivity.this);
        // The completion callback is empty, so ad loads below do not wait for SDK initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // init must run before getFirebaseData because the Firebase callback uses rechargeApp,
        // which init assigns.
        init();
        listner();
        getFirebaseData();
    }
    private void init() {
        prefManager=new PrefManager(this);
        rechargeApp= (RechargeApp) getApplication();
        sharedpreferences=getSharedPreferences("mypref",MODE_PRIVATE);
        updatePreferences=getSharedPreferences("updatepref",MODE_PRIVATE);
        adsharedpreferences=getSharedPreferences("staticAdsPref",MODE_PRIVATE);
        // Posting defers the scroll until the view has been laid out. getScrollY of the card is
        // its own content offset, so an unscrolled card scrolls the page to the top.
        scrollview.post(new Runnable() {
            @Override
            public void run() {
                scrollview.scrollTo(0,topView.getScrollY());
            }
        });

        try {
            bannerStaticAdView = Temp.bannerStaticAdView;
            // Scaling Math.random() by the size and truncating gives an index from 0 to size-1.
            // For example, size 4 and 0.9 give 3.6, which becomes 3. An empty list gives index 0,
            // and get then throws into the catch below.
            randomBannerInt = (int) (bannerStaticAdView.size() * Math.random());
            // The placeholder drawable shows until the banner image loads.
            Glide.with(this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
        } catch (Exception e) {
            Log.d("MainActivity++","static Ads exception" + e.getMessage());
        }

       // Must precede loadNativeAds at the end of init, which passes the dialog's ad containers;
       // before this they are null.
       initExitDialog();

        if (StringUtils.isConnectingToInternet(MainActivity.this)) {
            try {
                currentVersion = MainActivity.this.getPackageManager().getPackageInfo(MainActivity.this.getPackageName(), 0).versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            //get the current version name and start AsyncTask
            new GetVersionCode().execute();
        }
        // The shown version is the installed one, read from the package info.
        try {
            versionName.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        whatsNewDialog=new Dialog(this);
        whatsNewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        whatsNewDialog.setContentView(R.layout.dialog_new_version);
        whatsNewDialog.setCancelable(true);
        versionNameTextView=whatsNewDialog.findViewById(R.id.tv_version_name);
        whatsNewTextView=whatsNewDialog.findViewById(R.id.tv_whats_new);
        Button updateButton = whatsNewDialog.findViewById(R.id.bt_update);
        // Records "update" as true in updatepref, sends the user to the store, clears isUpdating,
        // and removes the whole task 500 ms later so the app closes behind the store view.
        updateButton.setOnClickListener(view -> {
            try {
                updateButton.startAnimation(fadeAnimation);
                whatsNewDialog.dismiss();
                SharedPreferences.Editor editor=updatePreferences.edit();
                editor.putBoolean("update",true);
                editor.commit();
                openPlayStore();
                isUpdating = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishAndRemoveTask();
                    }
                },500);
            }catch (Exception e){}

        });
        // When ads are disabled, only the static banner image is made visible; the ads-enabled
        // path lets the helpers decide what to show.
        if (rechargeApp.rechargeDB.isEnableAds){
            loadInterstitialAd();
            loadBottomAds();
            loadNativeAds();
        }else {
            adContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the store's version string off the main thread and compares it on the main thread
     * with the installed version.
     */
    public class GetVersionCode extends AsyncTask<Void, String, String> {


        @Override
        protected String doInBackground(Void... voids) {
            return fetchStoreVersion();
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);
            try {
                // A null or empty result means the scrape found nothing and no dialog is shown.
                // Otherwise the comparison ignores case: installed "1.2" against store "1.3" shows
                // the dialog, and "1.3" against "1.3" does not.
                if (onlineVersion != null && !onlineVersion.isEmpty()) {
                    if (!currentVersion.equalsIgnoreCase(onlineVersion)) {
                        if (whatsNewDialog != null) {
                            isUpdating = true;
                            whatsNewDialog.show();
                        }
                    }
                }
                Log.d("MainActivity++", "Update :: Current version " + currentVersion + "Playstore version " + onlineVersion);
            } catch (Exception e) {
                Log.d("MainActicvity++", "Exception:VERSION CHECKER-- " + e.getMessage());
            }

        }

        /**
         * Returns null if the page can't be fetched or has no element whose own text contains
         * "Current Version".
         */
        public String fetchStoreVersion() {
            String online_version = null;
            //It retrieves the latest version by scraping the content of current version from play store at runtime
            String urlOfAppFromPlayStore = "https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en";
            Document doc = null;
            try {
                // The request waits up to 30000 ms, that is 30 s, and sends a fixed user agent and
                // referrer with the page request.
                doc = Jsoup.connect(urlOfAppFromPlayStore).timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get();
                if (doc != null) {
                    Elements element = doc.getElementsContainingOwnText("Current Version");
                    // Each match overwrites online_version with the text of each of its sibling
                    // elements. The result is the last sibling of the last match; for a label
                    // whose single sibling reads "1.3", it returns "1.3".
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements siblings = ele.siblingElements();
                            for (Element sibling : siblings) {
                                online_version = sibling.text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return online_version;
        }
    }

    /**
     * Pushes a new RechargeAppDB(true, 5) under a generated key of AllRechargeDB and only logs the
     * outcome.
     */
    private void createFireBaseData() {
        RechargeAppDB rechargeAppDB = new RechargeAppDB(true, 5);

        FirebaseDatabase.getInstance().getReference().child("AllRechargeDB")
                .push().setValue(rechargeAppDB).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Log.d("MainActivity++", "Firebase Create Res:  WhatsDB Success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d("MainActivity++","Firebase Create Err: " + e.toString() );
            }
        });
    }

    //click listeners for dashboard menu and navigation drawer
    private void listner() {

        shopping.setOnClickListener(this);
        topapps.setOnClickListener(this);
        prepaid.setOnClickListener(this);
        postpaid.setOnClickListener(this);
        dth.setOnClickListener(this);
        electricity.setOnClickListener(this);
        movie.setOnClickListener(this);

        // Every drawer item closes the drawer even when checkClickValidation rejects the action.
        // Returning true marks the item as handled for any id, including the default case.
        navView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.nav_share:
                                dLayout.closeDrawers();
                                if (checkClickValidation()) {
                                    shareAnApp();
                                }
                                break;
                            case R.id.nav_rate:
                                dLayout.closeDrawers();
                                if (checkClickValidation()) {
                                    rateAnApp();
                                }

                                break;
                            case R.id.nav_more:
                                dLayout.closeDrawers();
                                if (checkClickValidation()) {
                                    moreAnApp();
                                }
                                break;
                            case R.id.nav_policy:
                                dLayout.closeDrawers();
                                if (checkClickValidation()) {
                                    openPolicyActivity();
                                }
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });

    }
    //bottom banner ads
    private void loadBottomAds() {
      // The flag is checked again here because getFirebaseData also calls this with a freshly
      // replaced rechargeDB.
      if (rechargeApp.rechargeDB.isEnableAds){
          AdmobBannerHelper.load(bannerView, adContainer);
      }
    }
    //native ads on the dashboard and in the exit dialog
    private void loadNativeAds(){
        if (rechargeApp.rechargeDB.isEnableAds){
            AdmobNativeHelper.loadAd(this,adContainerFrameLayout,llNative_ad_container, staticImage, topView);
            // The exit dialog's ad uses the same helper but passes null where the dashboard passes
            // its top card.
            AdmobNativeHelper.loadAd(this, dialogNativeAdContainer, dialogLlNativeAdContainer, dialogStaticImage, null);
        }
    }
    public void openPlayStore() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.briravik.quickrechargeapp")));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on these two handlers; the
        // Handlers created inside checkValidation and the update button are separate.
        handler.removeCallbacksAndMessages(null);
        exitDialogHandler.removeCallbacksAndMessages(null);
        if (bannerView != null)
            bannerView.destroy();
    }
    @Override
    public void onResume() {
        super.onResume();
       // onResume also runs right after onCreate, so the banner picked in init is re-picked at
       // once and again each time the screen returns to the foreground.
       if (bannerStaticAdView != null && adContainer!=null) {
            try {
                bannerStaticAdView = Temp.bannerStaticAdView;
                randomBannerInt = (int) (bannerStaticAdView.size() * Math.random());
                Glide.with(this).load(bannerStaticAdView.get(randomBannerInt).getBannerURL()).placeholder(R.drawable.dummy_ad_type).into(adContainer);
            } catch (Exception e) {
                Log.d("MainActivity+++","static Ads exception" + e.getMessage());
            }
        }
    }

    public boolean isExecuting = false;

    //checkvalidation for click
    public boolean checkValidation() {
        // Allows one call per second: a call at 0 s returns true, a call at 0.4 s returns false,
        // and a call at 1.1 s returns true again after the posted reset.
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
    //make the window fullscreen without a title
    public void makeFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Opens the store URL of the banner at randomBannerInt; failures inside the try, such as an
     * empty list, end silently.
     */
    @OnClick(R.id.ad_container)
    public void onClickStaticView() {
        if (checkValidation()) {
            adContainer.startAnimation(fadeAnimation);
            // Offline taps only show a toast, after the click has already counted against the
            // one-second window.
            if (!StringUtils.isConnectingToInternet(MainActivity.this)) {
                Toast.makeText(MainActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bannerStaticAdView.get(randomBannerInt).getAppStoreURL())));
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.iv_menu)
    public void onClickDrawerMenu() {
       if (checkClickValidation()){
           drawerMenu.startAnimation(fadeAnimation);
           dLayout.openDrawer(Gravity.LEFT);
       }
    }
    public void getFirebaseData() {
        try {
            // A single-value read fires once and does not follow later changes to AllRechargeDB.
            FirebaseDatabase.getInstance().getReference().child("AllRechargeDB")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // Each child overwrites rechargeApp.rechargeDB and reloads every ad.
                            // With several children, ads load once per child and the last child's
                            // settings remain.
                            for (DataSnapshot child : snapshot.getChildren()) {
                                RechargeAppDB rechargeAppDB = child.getValue(RechargeAppDB.class);
                                rechargeApp.rechargeDB = rechargeAppDB;
                                loadInterstitialAd();
                                loadBottomAds();
                                loadNativeAds();
                                Log.d("MainActivity++","Firebase WhatsDB Res: Success" );
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            // When the read is cancelled, the static banner is shown as a
                            // fallback, as in the disabled-ads path.
                            adContainer.setVisibility(View.VISIBLE);
                            Log.d("MainActivity++","Firebase WhatsDB Err: " + error.toString() );
                        }
                    });
        } catch (Exception e) {
            adContainer.setVisibility(View.VISIBLE);
            Log.d("MainActivity++","static Ads exception "+e.getMessage());
        }
    }

    //Interstitial ads
    @SuppressLint("LongLogTag")
    public void loadInterstitialAd(){
        try {
            Log.d("MainActivity++","Main RechargeAppDB Ads: "+rechargeApp.rechargeDB.isEnableAds);
            if (rechargeApp.rechargeDB.isEnableAds){
                // The helper receives this activity as its listener, so onFail and onClosed below
                // are called for this load.
                interstitialAd = AdmobInterstitialHelper.getInstance().load(MainActivity.this,this);
            }
        }catch (Exception e){
            Log.d("MainActivity++","Fulscreen AD error:"+ e.toString());
        }
    }

    @Override
    public void onFail() {

    }

    /**
     * Loads the next interstitial as soon as one is closed, so one is ready for the next display.
     */
    @Override
    public void onClosed() {
        loadInterstitialAd();
    }

    @Override
    public void onClick(View view) {
        // Each tile is handled the same way: gate with checkClickValidation, fade the tile, then
        // open its screen; unknown ids do nothing.
        switch (view.getId()){
            case R.id.shopping:
                if (checkClickValidation()) {
                    LinearLayout shopping = findViewById(R.id.shopping);
                    shopping.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, ShoppingActivity.class));
                }
                break;
            case R.id.topapps:
                if (checkClickValidation()) {
                    LinearLayout topapps = findViewById(R.id.topapps);
                    topapps.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, TopappsActivity.class));
                }
                break;
            case R.id.prepaid:
                if (checkClickValidation()) {
                    LinearLayout prepaid = findViewById(R.id.prepaid);
                    prepaid.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, PrepaidActivity.class));
                }
                break;
            case R.id.postpaid:
                if (checkClickValidation()) {
                    LinearLayout postpaid = findViewById(R.id.postpaid);
                    postpaid.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, PostpaidActivity.class));
                }
                break;
            case R.id.dth:
                if (checkClickValidation()) {
                    LinearLayout dth = findViewById(R.id.dth);
                    dth.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, DthActivity.class));
                }
                break;
            case R.id.electricity:
                if (checkClickValidation()) {
                    LinearLayout electricity = findViewById(R.id.electricity);
                    electricity.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, ElectricityActivity.class));
                }
                break;
            case R.id.movie:
                if (checkClickValidation()) {
                    LinearLayout movie = findViewById(R.id.movie);
                    movie.startAnimation(fadeAnimation);
                    startActivity(new Intent(MainActivity.this, BookmovieActivity.class));
                }
                break;
            default:
                break;
        }
    }

    public void initExitDialog(){
        exitConfirmationDialog = new Dialog(this);
        exitConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitConfirmationDialog.setContentView(R.layout.dialog_exit);
        // Not cancelable, so the back key and outside taps do not dismiss it; only the two buttons
        // do.
        exitConfirmationDialog.setCancelable(false);

        Button cancelButton = exitConfirmationDialog.findViewById(R.id.btn_cancel);
        Button closeButton = exitConfirmationDialog.findViewById(R.id.btn_close);

        // These share ids with the dashboard layout but are looked up inside the dialog, so they
        // refer to the dialog's own views.
        dialogLlNativeAdContainer = exitConfirmationDialog.findViewById(R.id.llNative_ad_container);
        dialogNativeAdContainer = exitConfirmationDialog.findViewById(R.id.native_ad_container);
        dialogStaticImage = exitConfirmationDialog.findViewById(R.id.iv_static);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelButton.startAnimation(fadeAnimation);
                exitConfirmationDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeButton.startAnimation(fadeAnimation);
                exitConfirmationDialog.dismiss();
                // Dismissing before finish keeps the dialog from being left attached to a
                // finishing activity's window.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority; only a second back press reaches the exit dialog.
        if(dLayout.isDrawerOpen(Gravity.LEFT)){
            dLayout.closeDrawer(Gravity.LEFT);
        }else {
            exitConfirmationDialog.show();
        }
    }

}
