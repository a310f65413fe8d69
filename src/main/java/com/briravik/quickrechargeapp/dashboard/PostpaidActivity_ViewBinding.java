/*
 * Binds PostpaidActivity's fields to views found by id under a root view. It attaches debounced
 * click listeners that call onClickBannerStaticView and onClickBack. The two clicked views are
 * kept here so unbind can remove their listeners; unbind clears the target, each bound field and
 * those listeners, and throws if called twice.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.briravik.quickrechargeapp.R;

public class PostpaidActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  public PostpaidActivity target;

  /**
   * The ad_container view, kept so unbind can remove its listener.
   */
  public View view7f090047;

  /**
   * The iv_back view, kept for the same listener removal.
   */
  public View view7f0900e3;

  @UiThread
  public PostpaidActivity_ViewBinding(PostpaidActivity target) {
    // Using the decor view as the root covers every view placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostpaidActivity_ViewBinding(final PostpaidActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes these lookups throw, naming the field in the
    // message.
    target.llNative_ad_container = Utils.findRequiredViewAsType(source, R.id.llNative_ad_container, "field 'llNative_ad_container'", LinearLayout.class);
    target.adContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainerFrameLayout'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    // Fetched as a plain View because this view receives both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickBannerStaticView'");
    target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBannerStaticView();
      }
    });
    target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static, "field 'staticImage'", ImageView.class);
    // The back icon follows the same pattern, forwarding debounced clicks to onClickBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClickBack'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'scrollview'", NestedScrollView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.txtads, "field 'topView'", TextView.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.ll_dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostpaidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNative_ad_container = null;
    target.adContainerFrameLayout = null;
    target.bannerView = null;
    target.adContainer = null;
    target.staticImage = null;
    target.scrollview = null;
    target.topView = null;
    target.dataView = null;
    target.back = null;

    // Assumes the constructor ran, since these fields are set only there.
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
