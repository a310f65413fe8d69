/*
 * Wraps the static ads payload. Gson fills the banner list, the full-screen list and the imageBase
 * string from their JSON keys.
 */
package com.briravik.quickrechargeapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StaticAds {

    @SerializedName("banners")
    @Expose
    public ArrayList<BannerStaticAd> banners = null;
    @SerializedName("fullscreen")
    @Expose
    public ArrayList<FullScreenStaticAd> fullscreen = null;
    @SerializedName("imageBase")
    @Expose
    public String imageBase;

    public ArrayList<BannerStaticAd> getBannerStaticAds() {
        return banners;
    }

    public ArrayList<FullScreenStaticAd> getFullScreenStaticAd() {
        return fullscreen;
    }

    public String getImageBase() {
        return imageBase;
    }

    public void setBannerStaticAds(ArrayList<BannerStaticAd> bannerStaticAd) {
        this.banners = bannerStaticAd;
    }

    public void setFullScreenStaticAd(ArrayList<FullScreenStaticAd> fullScreenStaticAd) {
        this.fullscreen = fullScreenStaticAd;
    }

    public void setImageBase(String imageBase) {
        this.imageBase = imageBase;
    }

}
