/*
 * Binds BookmovieActivity's annotated fields and click methods with ButterKnife. The constructor
 * finds each view in the source view, stores it in the activity's field, and attaches debouncing
 * click listeners that call onClickBannerStaticView and onClickBack. The one-argument form
 * searches the window's decor view, so setContentView must run first. unbind nulls every field,
 * removes both listeners, and throws if it is called a second time.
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

public class BookmovieActivity_ViewBinding implements Unbinder {
  public BookmovieActivity target;

  /**
   * Keeps the ad_container view so unbind can remove its click listener.
   */
  public View view7f090047;

  public View view7f0900e3;

  @UiThread
  public BookmovieActivity_ViewBinding(BookmovieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookmovieActivity_ViewBinding(final BookmovieActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or has the wrong type; the quoted text
    // names the field in that message.
    target.llNative_ad_container = Utils.findRequiredViewAsType(source, R.id.llNative_ad_container, "field 'llNative_ad_container'", LinearLayout.class);
    target.adContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainerFrameLayout'", FrameLayout.class);
    target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static, "field 'staticImage'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'scrollview'", NestedScrollView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.txtads, "field 'topView'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
    // Fetched as a plain View first because it feeds both the field and a click listener.
    view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickBannerStaticView'");
    target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
    view7f090047 = view;
    // ButterKnife's debouncing listener drops a click that arrives while another bound click is
    // still being handled.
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
    target.dataView = Utils.findRequiredViewAsType(source, R.id.ll_dataView, "field 'dataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmovieActivity target = this.target;
    // target is nulled right after this check, so a second unbind always reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNative_ad_container = null;
    target.adContainerFrameLayout = null;
    target.staticImage = null;
    target.scrollview = null;
    target.topView = null;
    target.bannerView = null;
    target.adContainer = null;
    target.dataView = null;
    target.back = null;

    // Removing the listeners drops their references to the activity held through the views.
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
  }
}
