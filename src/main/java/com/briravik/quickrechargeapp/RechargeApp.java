package com.briravik.quickrechargeapp;

import android.app.Application;

import com.briravik.quickrechargeapp.ad.RechargeAppDB;

/**
 * The application. rechargeDB holds the remote settings read from "AllRechargeDB"; until they
 * arrive it is a default record with ads off, so the screens can read it unchecked.
 */
public class RechargeApp extends Application {
    public RechargeAppDB rechargeDB = new RechargeAppDB();
}
