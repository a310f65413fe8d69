/*
 * Holds process-wide static fields that any screen can read: lists of banner and full-screen
 * static ads, a size starting at -1 and an empty base URL.
 */
package com.briravik.quickrechargeapp.custom;

import com.briravik.quickrechargeapp.model.BannerStaticAd;
import com.briravik.quickrechargeapp.model.FullScreenStaticAd;

import java.util.ArrayList;

public class Temp {
    static public ArrayList<BannerStaticAd> bannerStaticAdView = new ArrayList<>();
    static public ArrayList<FullScreenStaticAd> fullscreenStaticAdView = new ArrayList<>();
    static public int size = -1;
    static public String baseUrl = "";
}
