/*
 * Connects DthActivity's annotated fields to views in its layout and routes clicks on the banner
 * image and the back arrow to the activity's handlers, using ButterKnife helpers. The constructor
 * looks up each required view by id and fails if one is missing or has the wrong type. unbind
 * reverses this by nulling those fields and removing both click listeners, and it may run only
 * once per binding.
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

public class DthActivity_ViewBinding implements Unbinder {
    public DthActivity target;
    /**
     * The two clickable views are kept here so unbind can remove their listeners.
     */
    public View view7f090047;
    public View view7f0900e3;

    @UiThread
    public DthActivity_ViewBinding(DthActivity target) {
        // The single-argument form searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DthActivity_ViewBinding(final DthActivity target, View source) {
        this.target = target;
        target.llNative_ad_container = Utils.findRequiredViewAsType(source, R.id.llNative_ad_container, "field 'llNative_ad_container'", LinearLayout.class);
        target.adContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainerFrameLayout'", FrameLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.av_banner, "field 'bannerView'", AdView.class);
        View view = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer' and method 'onClickBannerStaticView'");
        target.adContainer = Utils.castView(view, R.id.ad_container, "field 'adContainer'", ImageView.class);
        this.view7f090047 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // onClickBannerStaticView, which has its own one-second guard as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBannerStaticView();
            }
        });
        target.staticImage = Utils.findRequiredViewAsType(source, R.id.iv_static, "field 'staticImage'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClickBack'");
        target.back = Utils.castView(view2, R.id.iv_back, "field 'back'", ImageView.class);
        this.view7f0900e3 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        DthActivity target = this.target;
        if (target != null) {
            // Nulling target first means a second unbind call reaches the throw below.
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
            // Removing the listeners drops the anonymous callbacks that capture the activity.
            this.view7f090047.setOnClickListener(null);
            this.view7f090047 = null;
            this.view7f0900e3.setOnClickListener(null);
            this.view7f0900e3 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
