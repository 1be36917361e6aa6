/*
 * Writes boolean flags to, and checks keys in, one private preferences file that each call reopens
 * through the given Context.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps small values in the app's SharedPreferences.
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_data";

    public static void put(Context context, String key, boolean value) {
        // apply updates memory at once and saves later, so contains sees the key immediately.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean contains(Context context, String key) {
        return prefs(context).contains(key);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
