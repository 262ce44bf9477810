/*
 * Keeps one current RemoteConfig in memory and one cached copy in preferences, stored as three
 * strings: subscription id, JSON and write time. The constructor installs the cached copy for the
 * current profile if it is fresh. fetchRemoteConfig serves a fresh cached copy or calls the API,
 * and records which in loadedFromCache. cacheConfig reads that flag, so it writes only when the
 * preceding fetch went to the network.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import android.text.TextUtils;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Subscription;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RemoteConfigRepositoryImpl implements RemoteConfigRepository {

    /**
     * The same pattern writes and parses the stored time. Changing it makes existing timestamps
     * fail to parse, which counts as a cache miss.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
    private boolean loadedFromCache = false;
    /**
     * Never null after the constructor, since setConfig swaps null for a default RemoteConfig.
     */
    private RemoteConfig currentConfig;

    private ApiMicroServices apiService;
    private AppPreferences preferences;

    public RemoteConfigRepositoryImpl(ApiMicroServices apiService, AppPreferences preferences, SessionSettings sessionSettings) {
        this.preferences = preferences;
        this.apiService = apiService;
        // Without a current profile the signature is "", which matches only a cache written with a
        // null subscription.
        this.setConfig(getCachedConfig(sessionSettings.getCurrentProfile() == null ? "" : sessionSettings.getCurrentProfile().getSelectedSignature().getId(), false));
    }

    @Override
    public rx.Observable<RemoteConfig> fetchRemoteConfig(Subscription subscription) {

        // A null subscription passes a null signature, which equals no stored value, so it always
        // reaches the API. An id of "" can still match a cache stored for a null subscription.
        RemoteConfig config = getCachedConfig(subscription == null ? null : subscription.getId(), false);

        if (config == null) {
            loadedFromCache = false;
            if (subscription != null && !TextUtils.isEmpty(subscription.getId())) {
                return apiService.getRemoteConfig("prd", subscription.getId(), subscription.getProductName());
            } else {
                return apiService.getRemoteConfigWithoutSignature("prd");
            }
        } else {
            loadedFromCache = true;
            return rx.Observable.just(config);
        }
    }

    @Override
    public FeatureFlags getFlags() {
        return currentConfig.getFlags();
    }

    @Override
    public ConfigValues getConfigs() {
        return currentConfig.getConfigs();
    }

    @Override
    public void setConfig(RemoteConfig config) {
        this.currentConfig = config == null ? new RemoteConfig() : config;
    }

    @Override
    public RemoteConfig getCachedConfig(String signature, boolean ignoreExpiration) {
        String cacheSignature = preferences.getString("CACHE_SIGNATURE_REMOTE_CONFIG_SKY", "");
        String lastCacheTime = preferences.getString("CACHE_TIME_REMOTE_CONFIG_SKY", "");
        String json = preferences.getString("CACHE_REMOTE_CONFIG_SKY", "");
        if (!TextUtils.isEmpty(json) && cacheSignature.equals(signature)) {
            if (ignoreExpiration) {
                return new Gson().fromJson(json, RemoteConfig.class);
            }

            // Without the ignore flag, an empty timestamp means a miss.
            if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) lastCacheTime)) {
                try {
                    Calendar cacheTime = Calendar.getInstance();
                    cacheTime.setTime(dateFormat.parse(lastCacheTime));
                    // the cached config stays valid for 60 minutes after it was stored
                    cacheTime.add(Calendar.MINUTE, 60);

                    // Example: a config stored at 10:00:00 is returned until 10:59:59, and null is
                    // returned from 11:00:00 on.
                    if (cacheTime.compareTo(Calendar.getInstance()) > 0) {
                        return new Gson().fromJson(json, RemoteConfig.class);
                    }
                } catch (ParseException pe) {
                    // A timestamp that does not parse is only logged, and the method falls through
                    // to null.
                    pe.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    public void cacheConfig(RemoteConfig remoteConfig, Subscription subscription) {
        // Skipping here keeps the stored time from being refreshed when the config came from the
        // cache, so a cached copy still expires 60 minutes after it was fetched.
        if (loadedFromCache) {
            return;
        }
        String json = new Gson().toJson(remoteConfig);
        preferences.putString("CACHE_SIGNATURE_REMOTE_CONFIG_SKY", subscription == null ? "" : subscription.getId());
        preferences.putString("CACHE_REMOTE_CONFIG_SKY", json);
        preferences.putString("CACHE_TIME_REMOTE_CONFIG_SKY", dateFormat.format(Calendar.getInstance().getTime()));
    }

    @Override
    public void clearCache() {
        preferences.putString("CACHE_SIGNATURE_REMOTE_CONFIG_SKY", "");
        preferences.putString("CACHE_REMOTE_CONFIG_SKY", "");
        // Emptying the JSON makes getCachedConfig return null even with ignoreExpiration.
        // currentConfig and loadedFromCache are left unchanged.
        preferences.putString("CACHE_TIME_REMOTE_CONFIG_SKY", dateFormat.format(Calendar.getInstance().getTime()));
    }
}
