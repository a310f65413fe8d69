/*
 * Robolectric tests of the banner image on the app's screens, each run after banners are fetched.
 * A tap must start a view intent for the shown banner's store link, and an immediate second tap
 * must start nothing. Taps with the static banner list in Temp emptied, or while offline, must
 * open nothing at all. After each click the main looper is idled, so work the click posts has run
 * before started activities are checked.
 */
package com.briravik.quickrechargeapp.dashboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.custom.Temp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * J11: a screen shows one of the fetched banners, and a tap opens that banner's store link.
 */
public class StaticBannerTest extends AppTestBase {

    @Before
    public void fetchedBanners() {
        fetchBanners();
    }

    private static void tap(PrepaidActivity screen) {
        screen.adContainer.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tapOpensTheStoreLinkOfTheBannerShownOncePerSecond() {
        PrepaidActivity screen = start(PrepaidActivity.class);
        // Glide shows the placeholder while the banner loads.
        assertEquals(R.drawable.dummy_ad_type, shadowOf(screen.adContainer.getDrawable()).getCreatedFromResId());

        tap(screen);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://store.test/app-" + screen.randomBannerInt, view.getDataString());

        tap(screen);
        // The second tap comes straight after the first, so no activity may be started by it.
        assertNull(shadowOf(screen).getNextStartedActivity());
        waitPastClickGuard();
        tap(screen);
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tapBeforeAnyBannerIsFetchedOpensNothing() {
        // Emptying the shared list means none of the screens below has a banner to open.
        Temp.bannerStaticAdView.clear();
        Class<?>[] screens = {PrepaidActivity.class, PostpaidActivity.class, DthActivity.class, ElectricityActivity.class,
                ShoppingActivity.class, TopappsActivity.class, BookmovieActivity.class, WebviewActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass throws ClassCastException if a listed class is not a BaseActivity.
            BaseActivity activity = start(screen.asSubclass(BaseActivity.class));
            activity.findViewById(R.id.ad_container).performClick();
            shadowOf(getMainLooper()).idle();
            // The screen's simple name is the failure message, so a failure says which screen
            // opened something.
            assertNull(screen.getSimpleName(), shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void offlineTapShowsNoInternetToast() {
        goOffline();
        MainActivity main = start(MainActivity.class);
        main.adContainer.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
