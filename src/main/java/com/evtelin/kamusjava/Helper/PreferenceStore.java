/*
 * Thin wrapper over the app's default SharedPreferences for boolean flags, such as
 * DatabaseSetupPresenter's isCopyDB.
 */
package com.evtelin.kamusjava.Helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = getDefaultPreferences(context);
    }

    public SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(key,value).apply();
    }

    public boolean getBoolean(String key){
        // A key never written reads as false.
        return preferences.getBoolean(key,false);
    }
}
