/*
 * Finds the loading view by id under a root view and stores it in the activity's adLodingText
 * field. The one-argument constructor uses the window's decor view as that root.
 */
package com.briravik.quickrechargeapp.dashboard;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briravik.quickrechargeapp.R;

/**
 * Binds SplashActivity's loading view. unbind() clears it and may run only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when rv_ad_loading is absent or has another type, naming the
    // field.
    target.adLodingText = Utils.findRequiredViewAsType(source, R.id.rv_ad_loading, "field 'adLodingText'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind finds null and throws rather than clearing twice.
    this.target = null;

    target.adLodingText = null;
  }
}
