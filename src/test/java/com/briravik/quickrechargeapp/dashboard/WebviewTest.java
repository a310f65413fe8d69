/*
 * Robolectric test of the web view screen: it is started with a webLink extra, then its
 * WebViewClient and Back key are driven through ShadowWebView. It checks the last loaded URL, the
 * loading view's visibility, the goBack calls and whether the activity finishes.
 */
package com.briravik.quickrechargeapp.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/**
 * J10: the web view loads the link it was given, follows links in place, and Back walks its
 * history before it finishes.
 */
public class WebviewTest extends AppTestBase {

    @Test
    public void loadsLinkFollowsLinksInPlaceAndGoesBackBeforeFinishing() {
        Intent intent = new Intent().putExtra("webLink", "https://paytm.com/recharge");
        // setup() runs the activity through create, start and resume, so the link is already
        // loaded when checked.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        ShadowWebView shadowWebView = shadowOf(web.webView);
        assertEquals("https://paytm.com/recharge", shadowWebView.getLastLoadedUrl());

        WebViewClient client = shadowWebView.getWebViewClient();
        // True means the app handled the link itself; the next assert shows it was loaded in the
        // same web view.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "https://paytm.com/recharge/plans"));
        assertEquals("https://paytm.com/recharge/plans", shadowWebView.getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.loadingView.getVisibility());
        client.onPageFinished(web.webView, "https://paytm.com/recharge/plans");
        assertEquals(View.GONE, web.loadingView.getVisibility());

        // Faking a history entry makes Back go back in the web view instead of leaving.
        shadowWebView.setCanGoBack(true);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(web.isFinishing());

        shadowWebView.setCanGoBack(false);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The count stays 1 because with no history the key press does not go back; finishing is
        // then checked through onBackPressed.
        assertEquals(1, shadowWebView.getGoBackInvocations());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
