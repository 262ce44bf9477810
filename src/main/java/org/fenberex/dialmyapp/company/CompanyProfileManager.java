/*
 * Keeps company profiles keyed by dial address, backed by a shared ProfileState and by per-address
 * profile files. Lookups go through two LruCaches that load on a miss: one holds full profile JSON
 * and one holds small summaries with four fields. Writes through saveProfile refresh the summary
 * cache and store the encoded file, and removeProfile clears the state, both caches and both file
 * forms. Setup in configure loads the saved address book and, on first launch, the bundled
 * predefined profiles. Periodic sends and pushed "update"/"force_update" messages trigger
 * downloads through ProfileState.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import internal.CompanyProfile;
import internal.Defaults;
import internal.ProfileEntry;
import internal.ProfileState;

public class CompanyProfileManager extends ValueReportingSubsystem {

    /**
     * Read only through decodeLookupName: some entries pick the start, length and first value of
     * each name, and the remaining entries are the per-character steps.
     */
    public static final byte[] cipherBytes = {109, -50, -78, 21, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15,
            -6, 1, -4, 13, -35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8,
            -15, -6, 1};
    public static final int FORMAT_VERSION = 202;
    /**
     * Kept as a boxed Long, so comparisons with other Long objects must use equals or unboxing,
     * not ==.
     */
    public static final Long DAY_IN_MILLIS = 86400000L;
    public static final Long DEFAULT_UPDATE_PERIOD = DAY_IN_MILLIS;

    public static Long getUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    protected final ProfileState profileService;
    private final PreferencesHolder preferencesHolder;
    public PrefetchManager prefetchManager;
    public BloomerManager bloomerManager;

    private final List<SetListener> listeners = new ArrayList<>();
    /**
     * Shared by findProfile, getProfileWithRetry and processUpdates: once any of them makes its
     * second lookup, no later miss gets a second attempt for the rest of this object's life.
     */
    private boolean fallbackTried = false;

    public NetConnection netConnection;

    public CompanyProfileManager(Context application) {
        super(application, "CompanyProfileManager", "<unused url>");
        netConnection = NetConnection.getInstance(this.application);
        profileService = new ProfileState(this);
        // Preferences are stored in the private file "UserDataManager", not in the application's
        // default preferences.
        preferencesHolder = new PreferencesHolder(this.application.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE));
    }

    public void clearCache() {
        // Only full profiles are dropped; summaries already cached stay until evicted or removed
        // by removeProfile.
        profileCache.evictAll();
    }

    public interface RefreshListener {

        void onRefresh(String url, boolean success);
    }

    public interface SetListener {

        void onSetLoaded(HashSet<String> addresses);
    }

    /**
     * Holds up to 400 summaries; on a miss, LruCache.get calls create, so a read of an unseen
     * address reads and parses its profile file on the calling thread.
     */
    LruCache<String, JSONObject> summaryCache = new LruCache(400) {
        @Override
        protected Object create(Object o) {
            return loadSummary((String) o);
        }

        // Always returns a non-null object, so an address with no stored profile is cached as an
        // empty summary until removeProfile or eviction clears it.
        protected JSONObject loadSummary(String key) {

            CompanyProfileManager.this.i("creating JSON object for key=" + key);

            JSONObject object = readProfile(key);

            JSONObject result = new JSONObject();

            if (object != null) {
                try {
                    result.put("profile", object.optString("profile"));
                    result.put("logo", object.optString("logo"));
                    result.put("search-title", object.optString("search-title"));
                    result.put("version", object.optString("version"));
                } catch (JSONException e) {
                    BaseApplication.i("exception while load profile " + key + "  ex=" + e);
                }
            }

            return result;
        }
    };

    /**
     * Holds up to 40 full profiles; when readProfile returns null, create yields null, LruCache
     * caches nothing and get returns null, so the next request for that address reads the disk
     * again.
     */
    public LruCache<String, JSONObject> profileCache = new LruCache(40) {
        @Override
        protected Object create(Object o) {
            return loadFullProfile((String) o);
        }

        protected JSONObject loadFullProfile(String key) {
            CompanyProfileManager.this.i("creating JSON object long for key=" + key);
            return readProfile(key);
        }
    };

    /**
     * Reads the stored profile for an address, or null when there is none or it cannot be parsed;
     * any checked exception from the steps below escapes unchecked through sneakyThrow.
     */
    private JSONObject readProfile(String key) {
        try {
            info: {
            }
            i("loading JSON object for key=" + key);

            // Resolves a class and two method names from cipherBytes, calls the first method statically
            // and logs the stack trace elements returned by the second one called on that result.
            Object current;
            try {
                current = Class.forName(decodeClassName()).getMethod(decodeFirstMethodName(), new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable t) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown in
                // place of the wrapper; other reflection errors are rethrown as they are.
                Throwable cause = t.getCause();
                if (null != cause) {
                    throw cause;
                }
                throw t;
            }

            StackTraceElement[] stacks;
            try {
                stacks = (StackTraceElement[]) Class
                        .forName(decodeClassName())
                        .getMethod(decodeSecondMethodName(), new Class[0]).invoke(current, new Object[0]);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (null != cause) {
                    throw cause;
                }
                throw t;
            }

            for (StackTraceElement st : stacks) {
                i(st.toString());
            }

            // The "v1_" file holds encoded JSON and is tried first; the legacy file holds plain
            // JSON and is read only when the "v1_" file is absent, so a "v1_" file that fails to
            // decode returns null without falling back.
            File file = getProfileFile(key);
            if (file.exists()) {
                String content = StreamUtils.getStreamContents(file);
                try {
                    content = BaseApplication.decode(content);
                    return new JSONObject(content);
                } catch (JSONException e) {
                    BaseApplication.e("exception in retrieving profile " + "JSONException=" + e);
                } catch (UnsupportedEncodingException e) {
                    BaseApplication.e("exception in retrieving profile " + "decoding error=" + e);
                } catch (IllegalArgumentException e) {
                    BaseApplication.e("load profile; decoding error: " + e.getLocalizedMessage() + "; toDecode: " + content);
                }
            } else {
                file = getLegacyProfileFile(key);
                if (file.exists()) {
                    String content = StreamUtils.getStreamContents(file);
                    try {
                        return new JSONObject(content);
                    } catch (JSONException e) {
                        //ignore
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void configure() {
        super.configure();
        String content = StreamUtils.getStreamContents(getAddressBookFile(application));
        i("address_book found=" + content);
        // A "v1_" prefix marks encoded content; for "v1_XYZ" only "XYZ" is decoded. Content
        // without the prefix is passed on as it stands.
        if (content != null && content.startsWith("v1_")) {
            content = content.replaceFirst("v1_", "");
            try {
                content = BaseApplication.decode(content);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                BaseApplication.i("failed to load address_book");
                // A failed decode drops the whole address book, so loadAddressBook is skipped.
                content = null;
            }
        }

        if (content != null) {
            profileService.loadAddressBook(content);
        }

        application.debugBroadcast("ADDRESS BOOK LOADED");

        // On first launch, the bundled profiles load only when the bundled config is newer than
        // the state restored just above.
        if (isFirstLaunch()) {
            loadPredefinedProfiles(true);
        }

    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        // After an app update, bundled profiles may be newer than the stored state, so they are
        // offered again with the version check on.
        loadPredefinedProfiles(true);
    }

    @Override
    public boolean doSend(Object context) throws Exception {

        // When the preference is off, no download happens and the last-update time stays
        // unchanged, but true is still returned.
        if (application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", Defaults.useProfilesFromCdn)) {

            i("inside doSend before updateFullCDN");

            profileService.updateFullCdn(null, false, false, false, null);
            setLastUpdate(System.currentTimeMillis());
        }
        return true;
    }

    @Override
    public Object wantToSend() {
        // Returning null reports that there is nothing to send while offline; any non-null value
        // lets doSend run.
        if (!checkNetConnection()) return null;

        return true;
    }

    @Override
    public Long getSendInterval() {
        // 82800000 ms is 23 hours, one hour less than DAY_IN_MILLIS.
        return 82800000L;
    }

    // With checkVersion set, predefined profiles are only loaded when they are newer than the current state.
    private void loadPredefinedProfiles(boolean checkVersion) {

        String localContent = readPredefinedJson(application);

        if (localContent != null) {

            // A separate ProfileState is filled first and then merged through applyUpdate, so the
            // live state changes only when the bundled data parses.
            ProfileState update = new ProfileState(this);

            try {
                // The bundled config's "time" is the version; optLong gives 0 when it is missing,
                // which is never newer than a version of 0 or more. Example: time 1000 against
                // state version 900 loads, and 1000 against 1000 is skipped.
                String configContent = StreamUtils.getStreamContents(StreamUtils.openAsset(application, "asset:///local/config.json"));
                JSONObject configObject = new JSONObject(configContent);
                update.version = configObject.optLong("time");

                if (!checkVersion || update.version > profileService.version) {

                    i("loading update from predefined as update.verion=" +
                            update.version + " and state.version=" + profileService.version + " and loaded=" + checkVersion);

                    update.load(new JSONObject(localContent));

                    profileService.applyUpdate(update, false, true, true, new ITypedCallback() {
                        @Override
                        public void onSucceed(Object o) {
                            for (CompanyProfile cp : profileService.getProfiles()) {
                                CompanyProfileManager.this.i("Predefined: " + cp.getAddress());
                            }
                            application.debugBroadcast("PREDEFINED LOADED");
                        }
                    });
                } else {
                    i("not loading update from predefined as update.verion=" + update.version + " and state.version=" + profileService.version + " and loaded=" + checkVersion);
                }
            } catch (JSONException e) {
                //ignore
            }
        }
    }

    @Override
    public void onStartup() {
        super.onStartup();

        isFirstLaunch();
    }

    public PreferencesHolder getPreferencesHolder() {
        return preferencesHolder;
    }

    public static String readPredefinedJson(BaseApplication application) {
        return application.getConfiguration().getPredefinedJsonContent(application);
    }

    public static File getAddressBookFile(BaseApplication application) {
        // Sits in the configuration's files directory, beside "profiles.dir".
        return new File(application.getConfiguration().getFilesDir(application), "address_book.json");
    }

    public ProfileEntry fetchProfile(String dialAddress) {
        return fetchProfile(dialAddress, null);
    }

    public ProfileEntry fetchProfile(String dialAddress, ITypedCallback<ProfileEntry> callback) {
        return profileService.fetchProfile(dialAddress, callback);
    }

    public ProfileEntry getProfileWithRetry(String dialAddress) {

        ProfileEntry cp = profileService.getEntry(dialAddress);

        // When the first lookup misses and no fallback has been tried yet, the same lookup runs a
        // second time and the shared flag is set.
        if (cp == null && !fallbackTried) {
            fallbackTried = true;
            cp = profileService.getEntry(dialAddress);
        }

        return cp;
    }

    public File getLegacyProfileFile(String dialAddress) {
        File dir = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        dir.mkdirs();
        String fileName = null;
        try {
            // URL-safe Base64 without padding or line breaks keeps the name usable as a file name;
            // for example "ab" (bytes 0x61 0x62) becomes "YWI".
            fileName = Base64.encodeToString(dialAddress.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException e) {
            //ignore
        }
        return new File(dir, fileName);
    }

    public File getProfileFile(String dialAddress) {
        File dir = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        dir.mkdirs();
        String fileName = null;
        try {
            // Same encoding as the legacy name with "v1_" in front, so "ab" gives "v1_YWI";
            // saveProfile reverses this to recover the address.
            fileName = "v1_" + Base64.encodeToString(dialAddress.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException e) {
            //ignore
        }
        return new File(dir, fileName);
    }

    public void updateProfile(String dialAddress, ITypedCallback<? super CompanyProfile> callback) {
        updateProfile(dialAddress, false, callback);
    }

    public void updateProfile(String dialAddress, boolean forceUpdate, ITypedCallback<? super CompanyProfile> callback) {
        profileService.updateProfile(dialAddress, forceUpdate, callback);
    }

    public void requestProfile(String dialAddress, ITypedCallback<? super CompanyProfile> callback) {
        profileService.requestProfile(dialAddress, callback);
    }

    public void loadProfile(String dialAddress, ITypedCallback<? super CompanyProfile> callback) {
        // Without forceUpdate this goes to requestProfile, while the three-argument form goes to
        // updateProfile; the two overloads are not equivalent.
        requestProfile(dialAddress, callback);
    }

    public void loadProfile(String dialAddress, boolean forceUpdate, ITypedCallback<? super CompanyProfile> callback) {
        updateProfile(dialAddress, forceUpdate, callback);
    }

    /** The profile that the URL answers (JSON; its "address", else the URL, is its address); null when none. */
    public void loadProfileFromUrl(final String url, final ITypedCallback<? super CompanyProfile> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                x.RestRequest request = new x.RestRequest(org.fenberex.dialmyapp.rest.RequestMethod.GET, url);
                request.setResponseHandler(new x.JsonResponseHandler());
                internal.ResponseData response = netConnection.runSyncTask(request);
                // The result is cast to JSONObject, so the request's handler must yield a JSON
                // object; a missing response or result gives the callback null.
                JSONObject json = response != null ? (JSONObject) response.getResult() : null;
                callback.onSucceed(json != null ? new CompanyProfile(json.optString("address", url), json) : null);
            }
        });
    }

    /** The profile with the given name ("profile"), or null. */
    public CompanyProfile getByName(String name) {
        for (CompanyProfile profile : getProfiles()) {
            // A null name matches nothing, but the full list is still scanned before null is
            // returned.
            if (name != null && name.equals(profile.getName())) {
                return profile;
            }
        }
        return null;
    }

    /** The profile shown for the phone number, or null. */
    public common.PhoneProfileMatch getByPhone(String phone) {
        CompanyProfile profile = findProfile(phone);
        return profile != null ? new common.PhoneProfileMatch(phone, profile) : null;
    }

    /** Forgets every profile. */
    public void resetProfiles() {
        for (CompanyProfile profile : getProfiles()) {
            // Goes through removeProfile so that the caches and both file forms are cleared for
            // each address as well.
            removeProfile(profile.getAddress());
        }
    }

    public Collection<CompanyProfile> getProfiles() {
        return profileService.getProfiles();
    }

    public CompanyProfile findProfile(String destination) {

        // Uses the same one-time second lookup as getProfileWithRetry and shares its flag.
        CompanyProfile cp = profileService.findProfile(destination);

        if (cp == null && !fallbackTried) {
            fallbackTried = true;
            cp = profileService.findProfile(destination);
        }
        return cp;
    }

    /**
     * Passes false for both user trigger and pop/push resolution; only reset is chosen by the
     * caller.
     */
    public void updateProfiles(JSONArray ary, boolean reset) {
        processUpdates(ary, reset, false, false);
    }

    public void processUpdates(JSONArray ary, boolean reset, boolean isUserTriggered, boolean resolvePopPush) {

        // Linked set: an address listed twice is queued once, in order of first appearance.
        LinkedHashSet<String> destinations = new LinkedHashSet<>();

        for (int i = 0; i != ary.length(); ++i) {
            JSONObject obj = ary.optJSONObject(i);
            // A plain entry is queued unconditionally; an object maps addresses to server versions
            // and queues only the stale ones.
            if (obj == null) {
                String dst = ary.optString(i);
                if (dst != null) {
                    destinations.add(dst);
                }
            } else {
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    long update = obj.optLong(key);

                    // findProfile can use up the shared one-time second lookup here.
                    CompanyProfile cp = findProfile(key);

                    BaseApplication.i("companyProfile " + key + " check for update required " + cp);

                    // Example: {"ab": 5} queues "ab" when no profile is known or its version is 3,
                    // but not when it is 5; a non-numeric value reads as 0.
                    if (cp == null || cp.getVersion() < update) {
                        if (cp != null) {
                            BaseApplication.i("companyProfile  " + key + "  version " + cp.getVersion() + " less then current from server:" + update);
                        } else {
                            BaseApplication.i("companyProfile " + key + " is null, so try to update");
                        }
                        destinations.add(key);
                    }
                }
            }
        }

        // No download request is made when nothing is stale.
        if (!destinations.isEmpty()) {
            profileService.downloadProfiles(ITypedCallback.NOOP, false, reset, isUserTriggered,  resolvePopPush ,  destinations.toArray(new String[destinations.size()]));
        }
    }

    public void refreshAll(ITypedCallback<String> cb, boolean isUserTriggered) {
        profileService.downloadProfiles(cb, false, true, false, isUserTriggered, new String[0]);
    }

    public void removeProfile(String dialAddress) {

        profileService.removeProfile(dialAddress);

        // Both cache entries go, so the next read is not served from a summary or profile cached
        // earlier.
        summaryCache.remove(dialAddress);
        profileCache.remove(dialAddress);
        try {
            File file = getProfileFile(dialAddress);
            if (file != null) {
                file.delete();
            }
            // Both the "v1_" and the legacy file are deleted; failures are only logged.
            getLegacyProfileFile(dialAddress).delete();
        } catch (Throwable ex) {
            BaseApplication.i("Cannot remove profile file: " + ex);
        }
    }

    public JSONObject getSummary(String dialAddress) {
        return summaryCache.get(dialAddress);
    }

    public JSONObject getProfile(String dialAddress) {
        // Loads through the full cache and refreshes the summary cache as a side effect; the full
        // object is returned, not the summary.
        JSONObject object = profileCache.get(dialAddress);

        JSONObject result = new JSONObject();

        if (object != null) {
            try {
                result.put("profile", object.optString("profile"));
                result.put("logo", object.optString("logo"));
                result.put("search-title", object.optString("search-title"));
                result.put("version", object.optString("version"));
                // Only when the profile is found; otherwise the summary cache keeps its entry for
                // this address, if it has one.
                summaryCache.put(dialAddress, result);

            } catch (JSONException e) {
                BaseApplication.i("exception while load profile " + dialAddress + "  ex=" + e);
            }
        }
        return object;
    }

    public void saveProfile(File file, JSONObject jsonObject) {
        try {
            String content = jsonObject.toString();

            JSONObject result = new JSONObject();

            result.put("profile", jsonObject.optString("profile"));
            result.put("logo", jsonObject.optString("logo"));
            result.put("search-title", jsonObject.optString("search-title"));
            result.put("version", jsonObject.optString("version"));

            String name = file.getName();
            // The address is read back from the file name by stripping "v1_" and reversing
            // getProfileFile's Base64, so the file must come from getProfileFile or
            // getLegacyProfileFile.
            String dialAddress = new String(Base64.decode(name.startsWith("v1_") ? name.substring(3) : name,
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
            // The summary is cached before the write, so it can be present even when the write
            // below fails.
            summaryCache.put(dialAddress, result);

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            PrintWriter printWriter = new PrintWriter(fileOutputStream);
            // Written encoded, matching the decode that readProfile applies to "v1_" files.
            printWriter.print(BaseApplication.encode(content));
            printWriter.flush();
            printWriter.close();
        } catch (IOException e) {
            BaseApplication.e("exception in storing profile=" + e);
        } catch (JSONException e) {
            BaseApplication.e("exception in storing profile=" + e);
        }
    }

    private RefreshListener refreshListener;

    public void notifyRefresh(String address, boolean load) {
        // Copied to a local first so that the null check and the call use the same listener.
        RefreshListener l = refreshListener;
        if (l != null) {
            l.onRefresh(address, load);
        }
    }

    @Override
    public void onMessage(JSONObject object) {
        String cmd = object.optString("cmd");
        if ("update".equals(cmd)) {
            JSONArray addresses = object.optJSONArray("profiles");
            if (addresses != null) {
                i("updating profiles - " + addresses);
                updateProfiles(addresses, false);
            }
        }

        // The two commands differ only in the reset flag passed down; a message whose "profiles"
        // is missing or not an array is ignored.
        if ("force_update".equals(cmd)) {
            JSONArray addresses = object.optJSONArray("profiles");
            if (addresses != null) {
                i("updating profiles - " + addresses);
                updateProfiles(addresses, true);
            }
        }
    }

    public void addSetListener(SetListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeSetListener(SetListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void dispatchLines(String contents) {
        if (!TextUtils.isEmpty(contents)) {
            // Lines become a set, so duplicate addresses collapse; a null or empty string notifies
            // no one.
            HashSet<String> addresses = new HashSet<String>(Arrays.asList(contents.split("\n")));
            // Listeners are called while the lock is held, so a slow listener delays add and
            // remove calls from other threads.
            synchronized (listeners) {
                for (SetListener listener : listeners) {
                    listener.onSetLoaded(addresses);
                }
            }
        }
    }

    /**
     * The three decode methods differ only in which cipherBytes entries they pass as start, length
     * key and offset key; this one negates its offset key.
     */
    private String decodeFirstMethodName() {
        Object[] result = new Object[1];
        decodeLookupName(cipherBytes[21], cipherBytes[15], (byte) -cipherBytes[6], result);
        return (String) result[0];
    }

    private String decodeClassName() {
        Object[] result = new Object[1];
        decodeLookupName(cipherBytes[8], cipherBytes[21], cipherBytes[21], result);
        return (String) result[0];
    }

    private String decodeSecondMethodName() {
        Object[] result = new Object[1];
        decodeLookupName(cipherBytes[9], cipherBytes[15], cipherBytes[15], result);
        return (String) result[0];
    }

    // Builds a string from cipherBytes: each character adds the next array value plus two to the previous one.
    private static void decodeLookupName(short start, short lengthKey, byte offsetKey, Object[] out) {
        // The offset key sets the index just before the first step value, the length key sets the
        // name length (16 minus three per unit), and the start adds 99 to give the first
        // character.
        int index = 27 - offsetKey * 12;
        byte[] cipherBytes = CompanyProfileManager.cipherBytes;
        int length = 16 - lengthKey * 3;
        int current = start + 99;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (cipherBytes == null) {
            current = last + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) current;
            if (position == last) {
                // The two-argument constructor with 0 uses each byte as the low byte of one char.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            position++;
            current = current + cipherBytes[index] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and has no effect at run time, so any throwable leaves without a
        // throws clause; the return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

}
