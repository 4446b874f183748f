package com.Ralnevio.vadodara_daily_reports.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in officer's values (role, area ids, name, device id) and the chosen report day,
 * kept in the app's SharedPreferences.
 */
public class ApplicationPreferences {
    private static final String NAME = "vadodara_daily_reports";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Returns "" for a key that was never stored. */
    public static String getValue(String key, Context context) {
        return getValue(key, "", context);
    }

    public static String getValue(String key, String defValue, Context context) {
        return prefs(context).getString(key, defValue);
    }

    public static void setValue(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Removes every stored value, the chosen dates included. */
    public static void clearAll(Context context) {
        prefs(context).edit().clear().apply();
    }
}
