package utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Strings in the app's default shared preferences; an unset key reads as "".
 */
public class Prefs {

    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
