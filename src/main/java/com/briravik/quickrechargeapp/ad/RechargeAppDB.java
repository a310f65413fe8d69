package com.briravik.quickrechargeapp.ad;

/**
 * Remote settings record stored under "AllRechargeDB". isEnableAds turns the AdMob ads on, and the
 * interstitial shows on every setCountPosition-th opening of a screen.
 */
public class RechargeAppDB {
    public boolean isEnableAds;
    public int setCountPosition;

    // Needed by the database to build the record from its stored fields.
    public RechargeAppDB() {
    }

    public RechargeAppDB(boolean isEnableAds, int setCountPosition) {
        this.isEnableAds = isEnableAds;
        this.setCountPosition = setCountPosition;
    }
}
