/*
 * Keeps app settings in one private SharedPreferences file named by PREF_NAME. Getters return the
 * caller's default when a key is missing. The constructor opens the file and creates a single
 * editor that every setter and remove share, and each write calls commit(), so it blocks until the
 * change is written.
 */
package com.briravik.quickrechargeapp.custom;

import android.content.Context;
import android.content.SharedPreferences;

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

    public boolean getBoolean(String key, Boolean defaultValue) {
        return pref.getBoolean(key,defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public String getString(String key, String def) {
        return pref.getString(key, def);
    }

    public void remove(String key) {
        // The contains check skips the editor and the blocking commit entirely when the key is
        // absent.
        if (pref.contains(key)) {
            editor.remove(key);
            editor.commit();
        }
    }

    public void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
