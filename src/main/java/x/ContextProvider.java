package x;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Gives the session its Android context (the app's preferences live there). The toolbox sign-in
 * keeps its own values there too (its session, first access, signed in by the toolbox).
 */
public interface ContextProvider {
    Context getContext();

    /** The app's default preferences. */
    default SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    default void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    default String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    default void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    default void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    /** Records whether the user is signed in through the toolbox sign-in. */
    default void setLoggedIn(boolean loggedIn) {
        putBoolean(LOGGED_IN_BY_TOOLBOX, loggedIn);
    }

    /** Signed in through the toolbox sign-in (see setLoggedIn). */
    default boolean reportAppBackgrounded() {
        return getBoolean(LOGGED_IN_BY_TOOLBOX, false);
    }

    String LOGGED_IN_BY_TOOLBOX = "IS_LOGGED_IN_TOOLBOX";
}
