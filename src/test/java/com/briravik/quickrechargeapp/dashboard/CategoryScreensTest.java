/*
 * Runs every category screen through one shared check. With three static banners in place, it
 * starts the screen, confirms the list size and taps one entry. It then verifies that the web view
 * opens with that entry's link string, and that an immediate second tap starts nothing. Each test
 * passes the screen class, its RecyclerView id, the expected count, the index to tap, and the
 * entry's name, drawable and link resource.
 */
package com.briravik.quickrechargeapp.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briravik.quickrechargeapp.R;

import org.junit.Test;

/**
 * J3-J9: each category screen lists its entries, a tap opens the entry's link in the web view,
 * and the back arrow and Back finish the screen.
 */
public class CategoryScreensTest extends AppTestBase {

    /**
     * index must be below count and that row must be bound once the screen starts; otherwise
     * findViewHolderForAdapterPosition returns null and the check throws.
     */
    private static void check(Class<? extends BaseActivity> screen, int list, int count, int index, String name, int image, int link) {
        fetchBanners();
        BaseActivity activity = start(screen);
        assertOnScreen(activity.findViewById(R.id.iv_back));
        RecyclerView recyclerView = activity.findViewById(list);
        assertEquals(screen.getSimpleName(), count, recyclerView.getAdapter().getItemCount());

        View item = recyclerView.findViewHolderForAdapterPosition(index).itemView;
        assertOnScreen(item);
        assertEquals(name, ((TextView) item.findViewById(R.id.guidetext)).getText().toString());
        // The drawable is compared by its source resource id, not by pixels.
        assertEquals(image, shadowOf(((ImageView) item.findViewById(R.id.guideimg)).getDrawable()).getCreatedFromResId());
        item.performClick();
        // getNextStartedActivity removes the intent it returns, so the null read after the second
        // tap proves that tap started nothing new.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(link), web.getStringExtra("webLink"));
        // A second tap within the click guard opens nothing.
        item.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A finished activity can't be reused, so a second instance is started to test the Back
        // key separately from the arrow.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        BaseActivity other = start(screen);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void prepaid() {
        // Index 10 of 11 is the last prepaid row, so the check also covers scrolling to the list's
        // end.
        check(PrepaidActivity.class, R.id.prepaidrecyclerview, 11, 10, "Phonepe", R.drawable.phonepe, R.string.phonepay_pre);
    }

    @Test
    public void postpaid() {
        check(PostpaidActivity.class, R.id.postpaidrecyclerview, 8, 3, "Paytm", R.drawable.paytm, R.string.paytm_pre_post);
    }

    @Test
    public void dth() {
        check(DthActivity.class, R.id.dthrecyclerview, 11, 4, "Tatasky", R.drawable.tatsky, R.string.tata_dth);
    }

    @Test
    public void electricityKeepsFullScreenAdHidden() {
        // After the shared check, a new electricity screen confirms that its full-screen static ad
        // stays hidden and that the screen does not finish by itself.
        check(ElectricityActivity.class, R.id.electricityrecyclerview, 4, 3, "Phonepay", R.drawable.phonepe, R.string.phonepayelc);
        ElectricityActivity electricity = start(ElectricityActivity.class);
        assertEquals(View.GONE, electricity.StaticFullscreenADView.getVisibility());
        assertFalse(electricity.isFinishing());
    }

    @Test
    public void shopping() {
        check(ShoppingActivity.class, R.id.shoppingrecyclerview, 16, 15, "Firstcry", R.drawable.firstcry, R.string.firscry_shop);
    }

    @Test
    public void topApps() {
        check(TopappsActivity.class, R.id.topAppsrecyclerview, 16, 5, "Flipkart", R.drawable.flipkart, R.string.flipkart_shop);
    }

    @Test
    public void movieTickets() {
        check(BookmovieActivity.class, R.id.ticketrecyclerview, 3, 1, "Book MyShow", R.drawable.bookmyshow, R.string.bookmyshow);
    }
}
