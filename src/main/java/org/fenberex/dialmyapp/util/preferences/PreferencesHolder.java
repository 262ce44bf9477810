/*
 * Wraps one SharedPreferences file behind typed getters and setters, and adds a string-to-string
 * map stored as a single JSON string. Reads and most writes lock on the holder instance. Each
 * write uses a fresh Editor and is flushed with apply, which updates memory at once and writes to
 * disk later. putStringAndCommit and saveMap use commit instead, which blocks until the write is
 * done. The map helpers skip the lock and handle their own errors.
 */
package org.fenberex.dialmyapp.util.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import config.LibraryConfig;

public class PreferencesHolder {

    /**
     * Name of the private preferences file used when the library keeps its settings apart from the
     * app's default file.
     */
    final public static String LIBRARY_PREFS_NAME = "DialMyAppLibrary_preferences";

    final protected SharedPreferences sharedPreferences;

    public PreferencesHolder(Context context) {
        // LibraryConfig.useLibraryPreferences picks the file only at construction, so values
        // written under one setting are not visible to a holder built under the other.
        this.sharedPreferences = LibraryConfig.useLibraryPreferences ? context.getSharedPreferences(LIBRARY_PREFS_NAME, Context.MODE_PRIVATE) : PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Lets a caller supply any preferences file instead of the one chosen from LibraryConfig.
     */
    public PreferencesHolder(SharedPreferences sharedPreferences){
        this.sharedPreferences = sharedPreferences;
    }

    public float getFloat(String key, float defaultValue){
        synchronized (this) {
            return sharedPreferences.getFloat(key, defaultValue);
        }
    }

    public void setFloat(String key, float value){
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public Set<String> getStringSet(String key) {
        synchronized (this) {
            // A missing key yields the empty set from Collections.emptySet, which cannot be
            // modified.
            return sharedPreferences.getStringSet(key, Collections.<String>emptySet());
        }
    }

    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    public long getLong(String key, long defaultLong) {
        synchronized (this) {
            return sharedPreferences.getLong(key, defaultLong);
        }
    }

    public void putLong(String key, long value) {
        synchronized (this) {
            final SharedPreferences.Editor editor = this.sharedPreferences.edit();

            editor.putLong(key, value);
            editor.apply();
        }
    }

    public void putInt(String key, int value) {
        synchronized (this) {
            final SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public int getInt(final String key, final int defaultInt) {
        synchronized (this) {
            return sharedPreferences.getInt(key, defaultInt);
        }
    }

    public void putString(String key, String value) {
        synchronized (this) {
            final SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public void putStringAndCommit(String key, String value) {
        synchronized (this) {
            final SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putString(key, value);
            // commit writes synchronously and returns whether it succeeded; that result is
            // dropped, so callers learn nothing of a failed write.
            editor.commit();
        }
    }

    public String getString(String key) {
        synchronized (this) {
            // Returns null when the key is absent; the two-argument form takes another default.
            return sharedPreferences.getString(key, null);
        }
    }

    public String getString(String key, String defaultString) {
        synchronized (this) {
            return sharedPreferences.getString(key, defaultString);
        }
    }

    public boolean getBoolean(String key, boolean bool_true_or_false) {
        synchronized (this) {
            return sharedPreferences.getBoolean(key, bool_true_or_false);
        }
    }

    public void putBoolean(String key, boolean bool_true_or_false) {
        synchronized (this) {
            final SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putBoolean(key, bool_true_or_false);
            editor.apply();
        }
    }

    public void clear() {
        synchronized (this) {
            SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.clear();
            editor.apply();
        }
    }

    public void remove(final String key) {
        synchronized (this) {
            final SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * Exposes the underlying preferences for anything the typed methods do not cover, such as
     * listeners or bulk reads.
     */
    public SharedPreferences getNative() {
        synchronized (this) {
            return this.sharedPreferences;
        }
    }

    public void saveMap(String key, Map<String, String> inputMap){
        try{
            SharedPreferences pSharedPref = sharedPreferences;
            if (pSharedPref != null){
                // A map such as {"a":"1"} is stored as the string {"a":"1"}; any exception in this
                // block is ignored, so the caller gets no sign of failure.
                JSONObject json = new JSONObject(inputMap);
                SharedPreferences.Editor editor = pSharedPref.edit();
                // The old value is removed and committed first; the new string is written and
                // committed in a second step.
                editor.remove(key).commit();
                editor.putString(key, json.toString());
                editor.commit();
            }
        } catch (Exception ignored) {}
    }

    public Map<String, String> loadMap(String key){
        Map<String, String> outputMap = new HashMap<>();
        SharedPreferences pSharedPref = sharedPreferences;
        try{
            if (pSharedPref != null){
                // A missing key reads as "{}", which gives an empty map.
                String jsonString = pSharedPref.getString(key, (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while(keysItr.hasNext()) {
                    String k = keysItr.next();
                    // A value that is not a JSON string throws ClassCastException here; the catch
                    // prints it and the returned map keeps only the entries read before it.
                    String v = (String) jsonObject.get(k);
                    outputMap.put(k,v);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return outputMap;
    }
}
