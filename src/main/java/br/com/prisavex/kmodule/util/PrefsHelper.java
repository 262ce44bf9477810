/*
 * Reads and writes boolean values in the app's default shared preferences, fetching the
 * preferences object anew on each call.
 */
package br.com.prisavex.kmodule.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    private static SharedPreferences getPrefs(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static SharedPreferences.Editor getEditor(Context context){
        return getPrefs(context).edit();
    }

    public static void setBoolean(Context context, String key, boolean value){
        // commit writes synchronously and its success flag is ignored, so a failed write goes
        // unreported.
        getEditor(context).putBoolean(key, value).commit();
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue){
        return getPrefs(context).getBoolean(key, defValue);
    }
}
