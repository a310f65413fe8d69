/*
 * Connects PrepaidActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id, fails if one is missing, and casts it to the field's type.
 * It also keeps the two clickable views so that unbind can remove their listeners and clear every
 * field it set.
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

public class PrepaidActivity_ViewBinding implements Unbinder {
  public PrepaidActivity target;

  /**
   * Holds the ad_container view so unbind can detach its click listener.
   */
  public View view7f090047;

  /**
   * Holds the iv_back view for the same listener cleanup.
   */
  public View view7f0900e3;

  @UiThread
  public PrepaidActivity_ViewBinding(PrepaidActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidActivity_ViewBinding(final PrepaidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
    // quoted text names the field in that error.
    target.llNative_ad_container = Utils.findRequiredViewAsType(source, R.id.llNative_ad_container, "field 'llNative_ad_container'", LinearLayout.class);
    target.adContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainerFrameLayout'", FrameLayout.class);
    target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static, "field 'staticImage'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    // One lookup serves both the field and its click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickBannerStaticView'");
    target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
    view7f090047 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBannerStaticView();
      }
    });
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
    PrepaidActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references this binding set on the activity.
    target.llNative_ad_container = null;
    target.adContainerFrameLayout = null;
    target.staticImage = null;
    target.bannerView = null;
    target.adContainer = null;
    target.scrollview = null;
    target.topView = null;
    target.dataView = null;
    target.back = null;

    // Listeners are detached before the held views are released so they no longer call into the
    // activity.
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
