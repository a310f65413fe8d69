/*
 * Connects WebviewActivity's annotated fields to views in its layout. Taps on the banner image are
 * routed to onClickBannerStaticView through a debouncing listener. unbind() reverses this by
 * nulling the fields and detaching the listener, and a second call throws because target is
 * already null.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.briravik.quickrechargeapp.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  public WebviewActivity target;

  public View adContainerView;

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewActivity_ViewBinding(final WebviewActivity target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickBannerStaticView'");
    target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
    // Kept so unbind() can remove the click listener after the target's fields are nulled.
    adContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBannerStaticView();
      }
    });
    target.dataView = Utils.findRequiredViewAsType(source, R.id.ll_dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.adContainer = null;
    target.dataView = null;

    adContainerView.setOnClickListener(null);
    adContainerView = null;
  }
}
