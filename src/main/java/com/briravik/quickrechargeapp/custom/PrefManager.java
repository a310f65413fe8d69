package com.briravik.quickrechargeapp.custom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over one private preferences file. Every setter calls commit(), which writes
 * synchronously, so the value is stored when the call returns.
 */
public class PrefManager {

    public static final String PREF_NAME = "RechargeAppPreference";
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    public Context context;
    public int index = 0;

    public PrefManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * The Boolean default is unboxed, so passing null throws NullPointerException.
     */
    public boolean getBoolean(String isClicked, Boolean aBoolean) {
        return pref.getBoolean(isClicked,aBoolean);
    }

    public int getInt(String keyValue, int defaultValue) {
        return pref.getInt(keyValue, defaultValue);
    }

    public String getString(String key, String def) {
        return pref.getString(key, def);
    }

    /**
     * Commits only when the key exists, so removing an unknown key writes nothing.
     */
    public void remove(String key) {
        if (pref.contains(key)) {
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * The value is unboxed, so a null value throws NullPointerException.
     */
    public void setBoolean(String isClicked, Boolean aBoolean) {
        editor.putBoolean(isClicked, aBoolean);
        editor.commit();
    }

    public void setInt(String keyValue, int value) {
        editor.putInt(keyValue, value);
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
