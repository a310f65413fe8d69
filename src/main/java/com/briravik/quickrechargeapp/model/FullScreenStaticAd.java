/*
 * Holds one full-screen static ad, mapped by Gson through each SerializedName. It uses the same
 * JSON keys and accessors as BannerStaticAd. StaticAds holds a list of these under the
 * "fullscreen" key.
 */
package com.briravik.quickrechargeapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FullScreenStaticAd {


    /**
     * The keys match BannerStaticAd's exactly, so the same JSON object can be read as either type.
     */
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("appStoreURL")
    @Expose
    public String appStoreURL;
    @SerializedName("bannerURL")
    @Expose
    public String bannerURL;
    @SerializedName("adsType")
    @Expose
    public String adsType;
    @SerializedName("appName")
    @Expose
    public String appName;
    @SerializedName("createdon")
    @Expose
    public String createdon;
    /**
     * Boxed Boolean, so a missing isActive key leaves null rather than false.
     */
    @SerializedName("isActive")
    @Expose
    public Boolean isActive;


    public String get_id() {
        return _id;
    }

    public String getAdsType() {
        return adsType;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppStoreURL() {
        return appStoreURL;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getCreatedon() {
        return createdon;
    }


    public void set_id(String _id) {
        this._id = _id;
    }

    public void setAppStoreURL(String appStoreURL) {
        this.appStoreURL = appStoreURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

}
