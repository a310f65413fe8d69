/*
 * Wires MainActivity to its layout. The constructors look up each required view by id under a root
 * view and store it in the activity's matching field. Two of those views also get debounced click
 * listeners that call back into the activity, and both are kept in this object's own fields so
 * unbind can detach the listeners later. unbind clears the target link, every bound field and both
 * listeners, and a second call throws.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.briravik.quickrechargeapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  public MainActivity target;

  /**
   * Holds the ad_container view so unbind can remove the click listener placed on it.
   */
  public View view7f090047;

  /**
   * Holds the iv_menu view, kept for the same listener removal in unbind.
   */
  public View view7f0900e6;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.shopping = Utils.findRequiredViewAsType(source, R.id.shopping, "field 'shopping'", LinearLayout.class);
    target.topapps = Utils.findRequiredViewAsType(source, R.id.topapps, "field 'topapps'", LinearLayout.class);
    target.prepaid = Utils.findRequiredViewAsType(source, R.id.prepaid, "field 'prepaid'", LinearLayout.class);
    target.postpaid = Utils.findRequiredViewAsType(source, R.id.postpaid, "field 'postpaid'", LinearLayout.class);
    target.dth = Utils.findRequiredViewAsType(source, R.id.dth, "field 'dth'", LinearLayout.class);
    target.electricity = Utils.findRequiredViewAsType(source, R.id.electricity, "field 'electricity'", LinearLayout.class);
    target.movie = Utils.findRequiredViewAsType(source, R.id.movie, "field 'movie'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'scrollview'", NestedScrollView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.rv_start, "field 'start'", RelativeLayout.class);
    // Fetched as a plain View first because this view both fills a field and receives a click
    // handler; the typed cast follows.
    view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickStaticView'");
    target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
    view7f090047 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is released,
    // then forwards to onClickStaticView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaticView();
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'dLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navView'", NavigationView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionName'", TextView.class);
    // Same pattern as ad_container: the view fills the drawerMenu field and gets a handler
    // forwarding to onClickDrawerMenu.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'drawerMenu' and method 'onClickDrawerMenu'");
    target.drawerMenu = Utils.castView(view, R.id.iv_menu, "field 'drawerMenu'", ImageView.class);
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDrawerMenu();
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.tops, "field 'topView'", CardView.class);
    target.llNative_ad_container = Utils.findRequiredViewAsType(source, R.id.llNative_ad_container, "field 'llNative_ad_container'", LinearLayout.class);
    target.adContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainerFrameLayout'", FrameLayout.class);
    target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static, "field 'staticImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target is nulled first, so any later call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping = null;
    target.topapps = null;
    target.prepaid = null;
    target.postpaid = null;
    target.dth = null;
    target.electricity = null;
    target.movie = null;
    target.scrollview = null;
    target.adContainer = null;
    target.bannerView = null;
    target.dLayout = null;
    target.navView = null;
    target.versionName = null;
    target.drawerMenu = null;
    target.topView = null;
    target.llNative_ad_container = null;
    target.adContainerFrameLayout = null;
    target.staticImage = null;
    target.start = null;

    // Removing the listeners drops the anonymous classes' reference to the activity. These fields
    // are set only in the constructor, so unbind assumes it ran.
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
