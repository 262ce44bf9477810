/*
 * Collects three groups of flag values by reflection and hands them to the view, and refetches
 * remote configuration before the launch screen is reopened. loadFlags takes String values of
 * ConfigHolder's public fields as keys and looks each one up in the remote config manager. It then
 * calls the repository flags object's methods whose names start with "is", and copies
 * BuildConfig's String fields. fetchFlags clears the repository cache, waits for the manager's
 * fetch callback, and then runs the repository fetch. That subscription goes into
 * subscriptionList, which dispose unsubscribes.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer

import br.com.prisavex.selfcare.BuildConfig
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import java.util.concurrent.TimeUnit

class RemoteConfigPresenterImpl(
    val view: RemoteConfigView,
    private val remoteConfig: RemoteConfigManager,
    val remoteconfigSky: RemoteConfigRepository,
    private val userInteractor: SessionSettings,
    val subscriptionList: SubscriptionList = SubscriptionList()
) : RemoteConfigPresenter {

    override fun loadFlags() {
        val firebaseFlags: LinkedHashMap<String, String> = LinkedHashMap()
        // Field.get ignores its receiver argument for static fields. A field whose value is a
        // String becomes the key, mapped to the manager's string for that key.
        RemoteConfigManager.ConfigHolder::class.java.fields.forEach {
            val key = it.get(RemoteConfigManager.ConfigHolder::class.java)
            if (key != null && key is String) {
                firebaseFlags[key] =
                        remoteConfig.getString(it.get(RemoteConfigManager.ConfigHolder::class.java) as String)
            }
        }

        val skyFlags: LinkedHashMap<String, String> = LinkedHashMap()
        remoteconfigSky.flags::class.java.methods.forEach {
            // The prefix match ignores case and the map is keyed by method name. Each matching
            // method must take no arguments and return a Boolean, or the invoke or the cast throws
            // and loadFlags fails.
            if (it.name.startsWith("is", true)) {
                skyFlags[it.name] = (it.invoke(remoteconfigSky.flags) as Boolean).toString()
            }
        }

        val buildFlags: LinkedHashMap<String, String> = LinkedHashMap()
        // Here the key is the field name and the value is the field's value. Fields whose values
        // are not Strings, such as booleans or ints, are skipped.
        BuildConfig::class.java.fields.forEach {
            val key = it.get(BuildConfig::class.java)
            if (key != null && key is String) {
                buildFlags[it.name] =
                        it.get(BuildConfig::class.java).toString()
            }
        }

        view.showFlags(firebaseFlags, skyFlags, buildFlags)
    }

    override fun fetchFlags() {
        // This is null when there is no current profile. The same value is later passed to both
        // fetchRemoteConfig and cacheConfig.
        val selected = userInteractor.getCurrentProfile()?.selectedSignature

        remoteconfigSky.clearCache()

        remoteConfig.fetchConfigWithCallback(object: RemoteConfigManager.FetchCallback {
            override fun onComplete() {
                // The repository fetch starts only after the manager reports completion. It fails
                // if no result arrives within 10 seconds, and then the empty error handler leaves
                // the screen as it is.
                subscriptionList.add(
                        remoteconfigSky.fetchRemoteConfig(selected)
                                .compose(SchedulerProvider.applySchedulers())
                                .timeout(10, TimeUnit.SECONDS)
                        .subscribe({
                            remoteconfigSky.setConfig(it)
                            remoteconfigSky.cacheConfig(it, selected)
                            view.openLaunchScreen()
                        }, { })
                )
            }

        })
    }

    override fun dispose() {
        // Unsubscribes everything fetchFlags added. The activity calls this from onDestroy.
        subscriptionList.unsubscribe()
    }

}
