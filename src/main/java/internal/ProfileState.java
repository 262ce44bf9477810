package internal;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.ITypedCallback;

import x.JsonResponseHandler;

/**
 * The address book of company profiles: dial address (phone number) -> profile, with the version
 * of the set. Profiles come from the SDK's server ("/profiles", optional parameter "addresses" =
 * the comma-joined addresses; the answer is {"version": n, "profiles": {address: profile JSON}})
 * or from the app's predefined set; the address book is kept in address_book.json ("v1_" + the
 * encoded JSON) and each profile in its own file.
 */
public class ProfileState {
    private final CompanyProfileManager manager;
    private final Map<String, CompanyProfile> profiles = new ConcurrentHashMap<>();
    public long version;

    public ProfileState(CompanyProfileManager manager) {
        this.manager = manager;
    }

    /** Reads {"version", "profiles": {address: profile}} (or [profile with "address"], or {address: profile}). */
    public void load(JSONObject json) {
        if (json.has("version") && !(json.opt("version") instanceof JSONObject)) {
            version = json.optLong("version", version);
        }
        Object list = json.has("profiles") ? json.opt("profiles") : json;
        if (list instanceof JSONArray) {
            JSONArray array = (JSONArray) list;
            for (int i = 0; i < array.length(); i++) {
                JSONObject profile = array.optJSONObject(i);
                if (profile != null && !TextUtils.isEmpty(profile.optString("address"))) {
                    put(profile.optString("address"), profile);
                }
            }
        } else if (list instanceof JSONObject) {
            JSONObject map = (JSONObject) list;
            for (Iterator<String> keys = map.keys(); keys.hasNext(); ) {
                String address = keys.next();
                JSONObject profile = map.optJSONObject(address);
                if (profile != null) {
                    put(address, profile);
                }
            }
        }
    }

    private void put(String address, JSONObject json) {
        profiles.put(address, new CompanyProfile(address, json));
    }

    public void loadAddressBook(String content) {
        try {
            load(new JSONObject(content));
        } catch (JSONException e) {
            BaseApplication.i("address book is no JSON: " + e);
        }
    }

    /** The address book as it is kept. */
    public JSONObject toJson() {
        JSONObject map = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            for (CompanyProfile profile : profiles.values()) {
                map.put(profile.getAddress(), profile.getJson());
            }
            json.put("version", version);
            json.put("profiles", map);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * Takes the update's profiles (reset: only them), its version when newer; save: writes the
     * address book and the profile files; notify: tells the listeners of the addresses.
     */
    public void applyUpdate(ProfileState update, boolean reset, boolean save, boolean notify, ITypedCallback callback) {
        if (reset) {
            profiles.clear();
        }
        profiles.putAll(update.profiles);
        version = Math.max(version, update.version);
        if (save) {
            for (CompanyProfile profile : update.profiles.values()) {
                manager.saveProfile(manager.getProfileFile(profile.getAddress()), profile.getJson());
            }
            saveAddressBook();
        }
        if (notify) {
            manager.dispatchLines(TextUtils.join("\n", update.profiles.keySet()));
            for (String address : update.profiles.keySet()) {
                manager.notifyRefresh(address, true);
            }
        }
        if (callback != null) {
            callback.onSucceed(null);
        }
    }

    private void saveAddressBook() {
        File file = CompanyProfileManager.getAddressBookFile(manager.application);
        try (PrintWriter writer = new PrintWriter(new FileOutputStream(file))) {
            writer.print("v1_" + BaseApplication.encode(toJson().toString()));
        } catch (IOException e) {
            BaseApplication.e("cannot store address book: " + e);
        }
    }

    public Collection<CompanyProfile> getProfiles() {
        return new ArrayList<>(profiles.values());
    }

    /** The profile of the address, or of the address with the same digits. */
    public CompanyProfile findProfile(String destination) {
        if (destination == null) {
            return null;
        }
        CompanyProfile profile = profiles.get(destination);
        if (profile != null) {
            return profile;
        }
        String digits = destination.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return null;
        }
        for (CompanyProfile candidate : profiles.values()) {
            if (digits.equals(candidate.getAddress().replaceAll("[^0-9]", ""))) {
                return candidate;
            }
        }
        return null;
    }

    public ProfileEntry getEntry(String address) {
        return findProfile(address);
    }

    public void removeProfile(String address) {
        profiles.remove(address);
        saveAddressBook();
    }

    /** The known entry (null when unknown); an unknown one is downloaded and given to the callback. */
    public ProfileEntry fetchProfile(final String address, final ITypedCallback<ProfileEntry> callback) {
        CompanyProfile known = findProfile(address);
        if (known == null && callback != null) {
            updateProfile(address, true, new ITypedCallback<CompanyProfile>() {
                @Override
                public void onSucceed(CompanyProfile result) {
                    callback.onSucceed(result);
                }
            });
        }
        return known;
    }

    /** The known profile, else the downloaded one (null when there is none). */
    public void requestProfile(String address, ITypedCallback<? super CompanyProfile> callback) {
        CompanyProfile known = findProfile(address);
        if (known != null) {
            callback.onSucceed(known);
        } else {
            updateProfile(address, true, callback);
        }
    }

    /** Downloads the address's profile (unless known and not forced), then answers the profile. */
    public void updateProfile(final String address, boolean forceUpdate, final ITypedCallback<? super CompanyProfile> callback) {
        CompanyProfile known = findProfile(address);
        if (known != null && !forceUpdate) {
            if (callback != null) {
                callback.onSucceed(known);
            }
            return;
        }
        downloadProfiles(new ITypedCallback<String>() {
            @Override
            public void onSucceed(String result) {
                if (callback != null) {
                    callback.onSucceed(findProfile(address));
                }
            }
        }, false, false, false, false, new String[]{address});
    }

    /**
     * Downloads the given addresses' profiles (none: the whole set) on the manager's executor;
     * reset with the whole set replaces the address book. The callback gets "ok", or the error.
     */
    public void downloadProfiles(final ITypedCallback<String> callback, boolean fullCdn, final boolean reset,
                                 boolean isUserTriggered, boolean resolvePopPush, final String[] addresses) {
        manager.execute(new Runnable() {
            @Override
            public void run() {
                internal.RestRequest request = new internal.RestRequest(RequestMethod.GET, "/profiles");
                if (addresses.length > 0) {
                    request.addParam("addresses", TextUtils.join(",", addresses));
                }
                request.setAuthorized(true);
                request.setResponseHandler(new JsonResponseHandler());
                ResponseData response = manager.netConnection.runSyncTask(request);
                JSONObject json = response != null ? (JSONObject) response.getResult() : null;
                if (json == null) {
                    if (callback != null) {
                        callback.onError(1, "profiles not loaded");
                    }
                    return;
                }
                ProfileState update = new ProfileState(manager);
                update.load(json);
                applyUpdate(update, reset && addresses.length == 0, true, true, null);
                if (callback != null) {
                    callback.onSucceed("ok");
                }
            }
        });
    }

    /** Downloads the whole set. */
    public void updateFullCdn(ITypedCallback<String> callback, boolean reset, boolean isUserTriggered, boolean resolvePopPush, String[] addresses) {
        downloadProfiles(callback, true, reset, isUserTriggered, resolvePopPush, addresses != null ? addresses : new String[0]);
    }
}
