/*
 * Contract for fetching the remote configuration for a subscription, caching it locally and
 * installing it with setConfig. After that call, getFlags and getConfigs read from the installed
 * config.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import br.com.prisavex.selfcare.model.Subscription;

public interface RemoteConfigRepository {

    FeatureFlags getFlags();

    ConfigValues getConfigs();

    void setConfig(RemoteConfig config);

    RemoteConfig getCachedConfig(String signature, boolean ignoreExpirationTime);

    rx.Observable<RemoteConfig> fetchRemoteConfig(Subscription subscription);

    void cacheConfig(RemoteConfig remoteConfig, Subscription subscription);

    void clearCache();
}
