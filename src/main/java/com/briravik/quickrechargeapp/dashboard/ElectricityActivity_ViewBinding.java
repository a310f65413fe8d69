/*
 * Binds the views of an ElectricityActivity layout into that activity's fields and wires two
 * debounced click handlers, then reverses all of it in unbind. The one-argument constructor uses
 * the window's decor view as the search root, so every id is looked up across the whole window.
 * Each required lookup throws if a view is missing or has the wrong type, so the layout must
 * contain every listed id. After unbind the binding cannot be reused, and a second call throws.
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
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.briravik.quickrechargeapp.R;

public class ElectricityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind to mark the bindings cleared; that null is what makes a repeated unbind
   * fail.
   */
  public ElectricityActivity target;

  /**
   * Kept so unbind can detach the click listener that calls onClickBannerStaticView.
   */
  public View view7f090047;

  /**
   * Kept so unbind can detach the click listener that calls onClickBack.
   */
  public View view7f0900e3;

  @UiThread
  public ElectricityActivity_ViewBinding(ElectricityActivity target) {
    // The decor view is the root of the whole window, so lookups search the full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityActivity_ViewBinding(final ElectricityActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only goes into the exception message when the id is missing or the
    // view has the wrong type.
    target.llNative_ad_container = Utils.findRequiredViewAsType(source, R.id.llNative_ad_container, "field 'llNative_ad_container'", LinearLayout.class);
    target.adContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainerFrameLayout'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    // The view is found untyped first because the same reference must also be stored for the
    // listener; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickBannerStaticView'");
    target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
    view7f090047 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the main thread's
    // next pass, so fast double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBannerStaticView();
      }
    });
    target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static, "field 'staticImage'", ImageView.class);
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
    target.closeADView = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeADView'", ImageView.class);
    target.FullscreenAD = Utils.findRequiredViewAsType(source, R.id.iv_full_screen, "field 'FullscreenAD'", ImageView.class);
    target.StaticFullscreenADView = Utils.findRequiredViewAsType(source, R.id.rv_static_fullscreen_ad, "field 'StaticFullscreenADView'", RelativeLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.ll_dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityActivity target = this.target;
    // The target is read into a local before the field is cleared, so the fields below can still
    // be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNative_ad_container = null;
    target.adContainerFrameLayout = null;
    target.bannerView = null;
    target.adContainer = null;
    target.staticImage = null;
    target.scrollview = null;
    target.topView = null;
    target.StaticFullscreenADView = null;
    target.dataView = null;
    target.back = null;
    target.closeADView = null;
    target.FullscreenAD = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
