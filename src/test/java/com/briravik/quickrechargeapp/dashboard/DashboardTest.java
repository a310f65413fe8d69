/*
 * Tests the dashboard's own controls: the seven tiles, the drawer's share, rate, more-apps and
 * privacy items, Back from an open drawer through the exit dialog, and the update dialog. Intents
 * are read from Robolectric's record of started activities, and waitPastClickGuard runs between
 * actions so each one is judged alone. The version tests call GetVersionCode.onPostExecute
 * directly, because the base class keeps the background task from running.
 */
package com.briravik.quickrechargeapp.dashboard;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.briravik.quickrechargeapp.R;
import com.briravik.quickrechargeapp.util.StringUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * J2 tiles, J12 drawer menu, J13 exit and J14 update check, on the dashboard.
 */
public class DashboardTest extends AppTestBase {
    /**
     * The package's store page, expected as the shared text, the rate link and the update target.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.briravik.quickrechargeapp";

    /**
     * Each call consumes the recorded intent, so it returns null unless something new was started
     * since the last call.
     */
    private static Intent nextStarted(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    // The drawer slides on each frame's computeScroll, which Robolectric doesn't draw.
    private static void settleDrawer(MainActivity main) {
        // Twenty rounds of 50 ms give the drawer one second of looper time, and each round
        // advances its scroller by one frame.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            main.dLayout.computeScroll();
        }
    }

    @Test
    public void tilesOpenTheirScreensOncePerTap() {
        fetchBanners();
        MainActivity main = start(MainActivity.class);
        // 1.2.2 is the app's version name; the update tests compare against the same value through
        // currentVersion.
        assertEquals("1.2.2", main.versionName.getText().toString());
        int[] tiles = {R.id.shopping, R.id.topapps, R.id.prepaid, R.id.postpaid, R.id.dth, R.id.electricity, R.id.movie};
        // screens is indexed in step with tiles, so both arrays must keep the same order.
        Class<?>[] screens = {ShoppingActivity.class, TopappsActivity.class, PrepaidActivity.class, PostpaidActivity.class,
                DthActivity.class, ElectricityActivity.class, BookmovieActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            assertOnScreen(main.findViewById(tiles[i]));
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
            // A second tap within the click guard starts nothing.
            main.findViewById(tiles[i]).performClick();
            assertNull(nextStarted(main));
            waitPastClickGuard();
        }
    }

    @Test
    public void drawerMenuSharesRatesAndOpensLinks() {
        MainActivity main = start(MainActivity.class);
        main.drawerMenu.performClick();
        settleDrawer(main);
        assertTrue(main.dLayout.isDrawerOpen(Gravity.LEFT));
        waitPastClickGuard();

        // Triggers the share item by id without drawing or tapping the drawer.
        main.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, so the text is read
        // from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        waitPastClickGuard();

        int[] items = {R.id.nav_rate, R.id.nav_more, R.id.nav_policy};
        // Rate, more apps and policy each open an ACTION_VIEW whose data is the matching link, in
        // this order.
        String[] links = {STORE_PAGE, StringUtils.MORE_APPS_URL, StringUtils.PRIVACY_POLICY};
        for (int i = 0; i < items.length; i++) {
            main.navView.getMenu().performIdentifierAction(items[i], 0);
            Intent view = nextStarted(main);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
            waitPastClickGuard();
        }
    }

    @Test
    public void privacyPolicyOfflineShowsNoInternetToast() {
        // The network is removed before the screen starts, so the connectivity check fails when
        // the policy item runs.
        goOffline();
        MainActivity main = start(MainActivity.class);
        main.navView.getMenu().performIdentifierAction(R.id.nav_policy, 0);
        assertNull(nextStarted(main));
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesDrawerThenAsksBeforeExit() {
        MainActivity main = start(MainActivity.class);
        // Without animation the drawer is open at once, so the first Back sees it open.
        main.dLayout.openDrawer(Gravity.LEFT, false);
        main.onBackPressed();
        settleDrawer(main);
        assertFalse(main.dLayout.isDrawerOpen(Gravity.LEFT));
        // The first Back only closes the drawer, and no exit dialog appears yet.
        assertFalse(main.exitConfirmationDialog.isShowing());

        main.onBackPressed();
        assertTrue(main.exitConfirmationDialog.isShowing());
        main.exitConfirmationDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(main.exitConfirmationDialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        main.exitConfirmationDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(main.exitConfirmationDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void differingStoreVersionShowsUpdateDialogAndUpdateOpensStore() {
        MainActivity main = start(MainActivity.class);
        assertEquals("1.2.2", main.currentVersion);
        // 1.2.3 differs from currentVersion 1.2.2, so the dialog shows. The inner task needs an
        // enclosing MainActivity, hence main.new.
        main.new GetVersionCode().onPostExecute("1.2.3");
        assertTrue(main.whatsNewDialog.isShowing());

        main.whatsNewDialog.findViewById(R.id.bt_update).performClick();
        assertFalse(main.whatsNewDialog.isShowing());
        // Update stores true under "update" in the updatepref file before opening the store.
        assertTrue(main.getSharedPreferences("updatepref", Context.MODE_PRIVATE).getBoolean("update", false));
        assertEquals(STORE_PAGE, nextStarted(main).getDataString());
        assertFalse(main.isFinishing());
        // The screen finishes only after a delay; 500 ms of looper time lets that posted finish
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(main.isFinishing());
    }

    @Test
    public void sameOrMissingStoreVersionShowsNoDialog() {
        MainActivity main = start(MainActivity.class);
        // An equal, a null and an empty version each pass through without creating any dialog,
        // which getLatestDialog confirms.
        main.new GetVersionCode().onPostExecute("1.2.2");
        main.new GetVersionCode().onPostExecute(null);
        main.new GetVersionCode().onPostExecute("");
        assertFalse(main.whatsNewDialog.isShowing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
