/*
 * Wraps the app's single private SharedPreferences file, named after the package plus
 * "_preferences", with boolean and int getters and setters. Writes use apply, so they reach memory
 * at once and disk later. Reads return the default when the key is missing.
 */
package com.funtion;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: one SharedPreferences file for every screen.
 */
public class SPref {
    private final SharedPreferences preferences;

    public SPref(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void set(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void set(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
