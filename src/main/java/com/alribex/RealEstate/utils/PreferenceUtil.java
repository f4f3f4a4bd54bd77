/*
 * Writes a string to the default shared preferences and clears a given preferences file, both
 * through asynchronous apply().
 */
package com.alribex.RealEstate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {

    public static void setPrefString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Clears only the passed preferences; context is not used.
     */
    public static void clearPreference(Context context, SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
}
