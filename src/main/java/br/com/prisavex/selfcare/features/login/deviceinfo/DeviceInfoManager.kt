package br.com.prisavex.selfcare.features.login.deviceinfo

import android.content.Context
import android.preference.PreferenceManager
import br.com.prisavex.selfcare.data.model2.DeviceInfo
import br.com.prisavex.selfcare.features.login.deviceinfo.collectors.DeviceInfoCollector
import br.com.prisavex.selfcare.features.login.deviceinfo.collectors.InstalledAppsCollector
import br.com.prisavex.selfcare.features.login.deviceinfo.collectors.LocationCollector
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfig
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.google.gson.Gson
import rx.Observable
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Holds one DeviceInfo that every collector fills in place, so fields from an earlier load stay
 * until they are overwritten.
 */
class DeviceInfoManager {

    var deviceInfo = DeviceInfo()
        private set

    /**
     * When collection is enabled, context must be an Activity, because the network lookups cast
     * it.
     */
    fun loadDeviceInfo(context: Context, onSubscribe: () -> Unit, callback: () -> Unit) {
        collectDeviceInfo(context)
            ?.observeOn(SchedulerProvider.io())
            ?.doOnSubscribe(Action0 { onSubscribe() })
            ?.timeout(5000, TimeUnit.MILLISECONDS)
            ?.doOnCompleted(Action0 { callback() })
            ?.doOnError(Action1<Throwable> { callback() })
            ?.subscribe(Action1<Pair<String, String>?> {}, Action1<Throwable> {})
    }

    companion object {
        /**
         * This is a single process-wide instance, so all callers share the same deviceInfo.
         */
        val instance: DeviceInfoManager by lazy { InstanceHolder.instance }
    }

    private object InstanceHolder {
        val instance = DeviceInfoManager()
    }

    private fun isRemoteCacheEnabled(context: Context): Boolean {

        // A missing or empty cache counts as disabled; any other text is parsed as
        // RemoteConfigSkyModel.
        val jsonCache = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("CACHE_REMOTE_CONFIG_SKY", "")

        if (!jsonCache.isNullOrEmpty()) {
            val remoteConfig = Gson().fromJson(jsonCache, RemoteConfig::class.java)
            return remoteConfig.flags.isDeviceInfoActive()
        }
        return false
    }

    // Device data is only collected when the cached remote config enables it.
    private fun collectDeviceInfo(context: Context): Observable<Pair<String, String>?>? {

        return if (isRemoteCacheEnabled(context)) {

            // This runs synchronously on the caller's thread before anything subscribes; the other
            // sources do their work only once subscribed.
            DeviceInfoCollector().collect(context, deviceInfo)

            val deviceInfoSources = listOf(
                LocationCollector().collect(context, deviceInfo),
                InstalledAppsCollector().collect(context, deviceInfo)
            )

            Observable.create<Pair<String, String>?> { subscriber ->

                Observable.from(deviceInfoSources)
                    .flatMap(Func1 { resultInfo: Observable<Pair<String, String>?> ->
                        resultInfo.subscribeOn(Schedulers.io())
                    })
                    .toList()
                    .doOnCompleted(Action0 { subscriber.onCompleted() })
                    .subscribe(Action1<List<Pair<String, String>?>> {}, Action1<Throwable> {})
            }

        } else Observable.empty()
    }
}
