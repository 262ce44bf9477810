/*
 * Implements AppPreferences on the app's default SharedPreferences, looked up again through the
 * stored Context on every call, so all keys share one preferences file. Primitive values go
 * through private get and put helpers: the getters catch any exception, such as a key stored under
 * a different type, and fall back to the default, while the writers use apply(), which updates
 * memory at once and writes to disk in the background. Objects and lists are stored as Gson JSON
 * strings under fixed keys and decoded with TypeToken. Some readers turn a missing or unparseable
 * value into an empty list or null; getProfile and getZapperList let Gson parse errors propagate.
 */
package br.com.prisavex.selfcare.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.features.zapper.ZapperChannelSelection;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.model.FastRecharge;
import br.com.prisavex.selfcare.model.ProgramGroup;
import br.com.prisavex.selfcare.model.UserProfile;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import f.a.AppLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SharedPreferencesStore implements AppPreferences {

    /**
     * Holds the JSON list of recent recharges; saveFastRecharge writes it and getFastRechargeList
     * reads it.
     */
    private final String fastRechargeKey = "FAST_RECHARGE";
    /**
     * Boolean flag set by saveTechnicalVisitSuccess and removed by clearTechnicalVisitSuccess.
     */
    private final String technicalVisitKey = "FLOW_TECHNICAL_VISIT_SUCCESS";
    private final String showRecordTipsKey = "showRecordTips";
    /**
     * Used only to obtain the default SharedPreferences.
     */
    private Context context;

    public SharedPreferencesStore(final Context context) {
        this.context = context;
    }

    @Override
    public String getString(final String key, final String defaultValue) {
        return getStringPref(this.context, key, defaultValue);
    }

    @Override
    public Boolean getBoolean(final String key, Boolean defaultValue) {
        // Unboxing here means a null defaultValue throws NullPointerException before the store is
        // read.
        boolean defaultValueBoolean = defaultValue;
        return getBooleanPref(this.context, key, defaultValueBoolean);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return getIntPref(this.context, key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return getLongPref(this.context, key, defaultValue);
    }
    @Override
    public List<String> getStringList(final String key) {
        // Starts from a new mutable empty list, so callers get an empty list, not null, when
        // nothing is stored.
        List<String> value = new ArrayList<>();
        Gson gson = new Gson();
        String savedList = getStringPref(this.context, key, null);
        // Reads the JSON array written by putList; an absent key yields a null string, Gson
        // returns null for it, and the empty list is kept. For example, a stored ["a","b"] becomes
        // a two-element list.
        String[] processedList = gson.fromJson(savedList, String[].class);
        if(processedList != null) {
            value = new ArrayList<>(Arrays.asList(processedList));
        }
        return value;
    }

    @Override
    public void putString(String key, String value) {
        putStringPref(this.context, key, value);
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        // A null value throws NullPointerException on unboxing, so nothing is written.
        boolean valueBoolean = value;
        putBooleanPref(this.context, key, valueBoolean);
    }

    @Override
    public void putInt(String key, int value) {
        putIntPref(this.context, key, value);
    }

    @Override
    public void putList(final String key, final List stringList) {
        Gson gson = new Gson();
        // Converts the list to an array first so the JSON is a plain array that getStringList can
        // decode as String[]; a null list throws.
        String json = gson.toJson(stringList.toArray());
        putStringPref(this.context, key, json);
    }

    @Override
    public void putLong(String key, long value) {
        putLongPref(this.context, key, value);
    }

    @Override
    public int getGuideIndex() {
        AppLog.a("Getting guide index");
        // Returns 0 when no guide index has been saved.
        return getIntPref(context, "GUIDE_INDEX", 0);
    }

    @Override
    public void saveGuideIndex(final int guideIndex) {
        AppLog.a("Saving guide index - %d", guideIndex);
        putIntPref(context, "GUIDE_INDEX", guideIndex);
    }

    @Override
    public String getCurrentDecoderIp() {
        AppLog.a("Getting the current decoder ip");
        // Returns null until saveCurrentDecoderIp has stored an address.
        return getStringPref(context, "CURRENT_DECODER_IP", null);
    }

    @Override
    public void saveCurrentDecoderIp(final String decoderIp) {
        AppLog.a("Saving current decoder ip - %s", decoderIp);
        putStringPref(context, "CURRENT_DECODER_IP", decoderIp);
    }

    @Override
    public void saveTokenId(String pushId) {
        AppLog.a("Saving setPushToken pushId - %s", pushId);
        // Stored under TOKEN_ID; nothing in this class reads that key back.
        putStringPref(context, "TOKEN_ID", pushId);
    }

    @Override
    public String getSkyId() {
        // Returns null when ID_SKY is absent.
        return getStringPref(context, "ID_SKY", null);
    }

    @Override
    public boolean hasKey(final String key) {
        // An absent key gives -1 and a non-int value makes getIntPref catch the error and return
        // -1, so both report false; a stored negative int also reports false.
        return getIntPref(context, key, -1) >= 0;
    }

    @Override
    public boolean hasSeenFirstAccessScreen() {
        // Any stored int of zero or more counts as seen, though markFirstAccessScreenSeen always
        // stores 1.
        return getIntPref(context, "LOGIN_FIRST_ACCESS_SCREEN", -1) >= 0;
    }

    @Override
    public void markFirstAccessScreenSeen() {
        putIntPref(context, "LOGIN_FIRST_ACCESS_SCREEN", 1);
    }

    @Override
    public void putInteger(String key, Integer value) {
        // Unboxes the Integer, so a null value throws NullPointerException.
        putIntPref(this.context, key, value);
    }

    @Override
    public boolean removePreference(String key) {
        // commit() writes synchronously and returns false if the write fails, unlike the
        // apply()-based clearKey.
        return PreferenceManager.getDefaultSharedPreferences(this.context).edit().remove(key).commit();
    }

    public boolean isFlagSet(final String key) {
        // False when the key is absent or holds a non-boolean value.
        return getBooleanPref(context, key, false);
    }

    @Override
    public void markOnce(String key) {
        // An edit is made only when the flag is not already true.
        if(isFlagSet(key)) {
            return;
        }
        putBooleanPref(context, key, true);
    }

    private void putStringPref(final Context context, final String key, final String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // apply() makes the value visible to later reads at once but does not report write
        // failures.
        editor.apply();
    }

    private String getStringPref(final Context context, final String key, final String def) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return pref.getString(key, def);
        } catch (final Exception e) {
            AppLog.a("Error getFromPrefs %s", e.getMessage());
        }
        return def;
    }

    @Override
    public void saveString(final String key, final String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public String getStringOrDefault(final String key, final String defaultValue) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return pref.getString(key, defaultValue);
        } catch (final Exception e) {
            AppLog.a("Error getFromPrefs %s", e.getMessage());
        }
        return defaultValue;
    }

    private void putBooleanPref(final Context context, final String key, final boolean value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private boolean getBooleanPref(final Context context, final String key, final boolean def) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return pref.getBoolean(key, def);
        } catch (final Exception e) {
            AppLog.a("Error getIntFromPrefs %s", e.getMessage());
        }
        return def;
    }

    private void putIntPref(final Context context, final String key, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private int getIntPref(final Context context, final String key, int def) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return pref.getInt(key, def);
        } catch (final Exception e) {
            AppLog.a("Error getIntFromPrefs %s", e.getMessage());
        }
        return def;
    }

    private void putLongPref(final Context context, final String key, final long value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private long getLongPref(final Context context, final String key, final long def) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return pref.getLong(key, def);
        } catch (final Exception e) {
            AppLog.a("Error getLongFromPrefs %s", e.getMessage());
        }
        return def;
    }

    // Keeps only the three most recently used recharges, moving a repeated one to the end.
    @Override
    public void saveFastRecharge(final FastRecharge fastRecharge) {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        List<FastRecharge> fastRechargePrefs;
        // A missing key starts a fresh list; only an existing key is decoded through
        // getFastRechargeList.
        if (!pref.contains(fastRechargeKey)) {
            fastRechargePrefs = new ArrayList<>();
        } else {
            fastRechargePrefs = getFastRechargeList();
        }
        try {
            if (fastRechargePrefs.contains(fastRecharge)){
                fastRechargePrefs.remove(fastRecharge);
            }
            fastRechargePrefs.add(fastRecharge);
            // Example: stored [A, B, C] and saving B gives [A, C, B]; saving a new D gives [A, C,
            // B, D], which is over three, so index 0 is dropped, leaving [C, B, D].
            if (fastRechargePrefs.size() > 3) {
                fastRechargePrefs.remove(0);
            }

            final String jsonText = new Gson().toJson(fastRechargePrefs);
            pref.edit().putString(fastRechargeKey, jsonText).apply();
        } catch (Exception e){
            final String fastRechargePrefsJson = new Gson().toJson(fastRechargePrefs);
            final String fastRechargeJson = new Gson().toJson(fastRecharge);
            Crashlytics.logException(new Exception("FastRechargePrefs: " + fastRechargePrefsJson + " | - | " + " FastRecharge: " + fastRechargeJson));
        }
    }

    public List<FastRecharge> getFastRechargeList() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        final Gson gson = new Gson();
        try {
            // An absent key passes an empty string, which Gson decodes to null rather than to an
            // empty list.
            return gson.fromJson(pref.getString(fastRechargeKey, ""),
                    new TypeToken<List<FastRecharge>>() {}.getType());
        } catch (final Exception e) {
            // Malformed JSON is logged with its raw value, and an empty list is returned in its
            // place.
            AppLog.c("GetFastRecharge", pref.getString(fastRechargeKey, ""), e);
            return new ArrayList<>();
        }
    }

    @Override
    public void saveProfile(UserProfile userProfile) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // A null profile is stored as the JSON text null, which getProfile decodes back to null.
        editor.putString("PROFILE", new Gson().toJson(userProfile));
        editor.apply();
    }

    @Override
    public UserProfile getProfile() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        final Gson gson = new Gson();
        final Type profileType = new TypeToken<UserProfile>() {}.getType();
        // An absent key returns null; a value that is not valid profile JSON makes Gson throw to
        // the caller.
        String json = pref.getString("PROFILE", null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, profileType);
    }

    @Override
    public void saveLong(final String key, final long time) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // Writes with apply(), the same as putLong.
        editor.putLong(key, time);
        editor.apply();
    }

    // The stored value is a timestamp; once it is older than freshTime it is removed and the default returned.
    @Override
    public long getLongIfFresh(final String key, final long defaultValue, final long freshTime) {
        long cachedValue = getLongPref(this.context, key, defaultValue);
        // Elapsed time is compared strictly, so a value exactly freshTime old is kept. Example:
        // stored T, now T+90000, freshTime 60000 gives 90000 > 60000, so the key is removed and
        // the default returned. An absent key is read as the default itself, so with a default of
        // 0 the elapsed time is the current epoch time.
        if (System.currentTimeMillis() - cachedValue > freshTime) {
            clearKey(key);
            return defaultValue;
        }
        return cachedValue;
    }

    @Override
    public void clearKey(String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // Removal uses apply(), so unlike removePreference it reports nothing.
        editor.remove(key);
        editor.apply();
    }

    @Override
    public void saveTechnicalVisitSuccess() {
        putBooleanPref(this.context, technicalVisitKey, true);
    }

    @Override
    public boolean hasTechnicalVisitSuccess() {
        return getBooleanPref(this.context, technicalVisitKey, false);
    }

    @Override
    public void clearTechnicalVisitSuccess() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // Same effect as clearKey on technicalVisitKey.
        editor.remove(technicalVisitKey);
        editor.apply();
    }

    @Override
    public void saveZapperFavorites(List<Integer> channels) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // Wraps the list in a ZapperChannelSelection so the stored JSON is an object, the shape
        // getZapperFavorites decodes.
        ZapperChannelSelection favorites = new ZapperChannelSelection();
        favorites.setChannels(channels);
        editor.putString("zapperFavorites", new Gson().toJson(favorites));
        editor.apply();
    }

    @Override
    public void saveZapperList(List<ZapperChannel> zapperList) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        final Gson gson = new Gson();
        if (zapperList != null) {
            editor.putString("zapperList", gson.toJson(zapperList));
        } else {
            // A null list is stored as an empty string; getZapperList then returns null and
            // hasZapperList returns false.
            editor.putString("zapperList", "");
        }
        editor.apply();
    }

    @Override
    public List<ZapperChannel> getZapperList() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Returns null for an absent key or an empty string; malformed JSON throws to the caller.
        return new Gson()
                .fromJson(
                        pref.getString("zapperList", null),
                        new TypeToken<ArrayList<ZapperChannel>>() {}.getType());
    }

    @Override
    public boolean hasZapperList(){
        try{
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
            final Gson gson = new Gson();
            String json = pref.getString("zapperList", null);
            if (json == null){
                return false;
            }
            final ArrayList<ZapperChannel> zapperList = gson.fromJson(
                    json,
                    new TypeToken<ArrayList<ZapperChannel>>() {}.getType());

            // Only a non-empty decoded list counts as present.
            if(zapperList == null || zapperList.isEmpty()){
                return false;
            }
            return true;
        }
        catch(Exception e){
            // Overwrites the unreadable value with an empty string, so later reads see an empty
            // string instead of failing again.
            saveZapperList(null);

            return false;
        }
    }

    @Override
    public void savePayPerViews(List<ProgramGroup> payPerViews) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("CACHE_PAYPERVIEWS", new Gson().toJson(payPerViews));
        editor.apply();
    }

    @Override
    public void savePayPerView(ProgramGroup payPerView) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // Uses CACHE_PAYPERVIEW, a different key from the list written by savePayPerViews, so
        // getPayPerViews does not see this value.
        editor.putString("CACHE_PAYPERVIEW", new Gson().toJson(payPerView));
        editor.apply();
    }

    @Override
    public List<ProgramGroup> getPayPerViews() {
        List<ProgramGroup> payPerViews;
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
            final Gson gson = new Gson();
            payPerViews =
                    gson.fromJson(
                            pref.getString("CACHE_PAYPERVIEWS", null),
                            new TypeToken<ArrayList<ProgramGroup>>() {}.getType());
        }
        catch (Exception ignored) {
            // Returns Collections.emptyList(), which is immutable, for both parse failures and an
            // absent key, so callers must not add to the result.
            return Collections.emptyList();
        }
        return (payPerViews == null ? Collections.emptyList() : payPerViews);
    }

    @Override
    public void saveFavoritesSaved(boolean favoritesSaved) {
        putBooleanPref(this.context, "favoritesSaved", favoritesSaved);
    }

    @Override
    public boolean isFavoritesSaved() {
        return getBooleanPref(this.context, "favoritesSaved", false);
    }

    @Override
    public  void addZapperFavorite(int channelNumber){
        // Read, append and write back: nothing checks for duplicates, so adding the same channel
        // twice stores it twice.
        List<Integer> zapperFavorites = getZapperFavorites();
        ZapperChannelSelection favorites = new ZapperChannelSelection();
        if (zapperFavorites == null){
            zapperFavorites = new ArrayList<>();
        }
        zapperFavorites.add(channelNumber);
        favorites.setChannels(zapperFavorites);
        // Serialized with GsonProvider.create(), not the plain Gson that saveZapperFavorites and
        // getZapperFavorites use.
        final String json = GsonProvider.create().toJson(favorites);
        putStringPref(this.context, "zapperFavorites", json);
    }

    @Override
    public List<Integer> getZapperFavorites() {
        ArrayList<Integer> zapperFavorites;
        try {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
            final Gson gson = new Gson();
            ZapperChannelSelection favorites = gson.fromJson(
                    pref.getString("zapperFavorites", null),
                    new TypeToken<ZapperChannelSelection>() {}.getType());
            // The channels list is cast to ArrayList; any exception here, including a failed cast
            // or malformed JSON, yields a new empty list.
            zapperFavorites = favorites != null ? (ArrayList<Integer>) favorites.getChannels() : new ArrayList<>();
        } catch (final Exception ignored) {
            zapperFavorites = new ArrayList<>();
        }
        return zapperFavorites;
    }

    @Override
    public void clearProfile() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.context);
        SharedPreferences.Editor editor = pref.edit();
        // Stores an empty string instead of removing the key; getProfile passes it to Gson, which
        // decodes it to null.
        editor.putString("PROFILE", "");
        editor.apply();
    }

    @Override
    public void savePinCards(boolean pinCardsCached) {
        putBooleanPref(this.context, "CACHE_PIN_CARDS", pinCardsCached);
    }

    @Override
    public boolean isPinCardsCached() {
        return getBooleanPref(this.context, "CACHE_PIN_CARDS", false);
    }

    @Override
    public boolean shouldShowRecordTips() {
        // Defaults to true, so tips show until saveShowRecordTips(false) is stored.
        return getBooleanPref(this.context, showRecordTipsKey, true);
    }

    @Override
    public void saveShowRecordTips(final boolean showRecordTips) {
        putBooleanPref(this.context, showRecordTipsKey, showRecordTips);
    }

    @Override
    public void saveProposalMenu(final boolean proposalMenu) {
        putBooleanPref(this.context, "proposalMenu", proposalMenu);
    }

    @Override
    public boolean isZapperFirstTime() {
        // Defaults to true until saveZapperFirstTime(false) is stored.
        return getBooleanPref(this.context, "zapperFirstTime", true);
    }

    @Override
    public void saveZapperFirstTime(final boolean firstTime) {
        putBooleanPref(this.context, "zapperFirstTime", firstTime);
    }

    @Override
    public void saveBoolean(final String key, final boolean value) {
        putBooleanPref(this.context, key, value);
    }

    @Override
    public boolean getBooleanDefaultTrue(final String key) {
        return getBooleanPref(this.context, key, true);
    }
}
