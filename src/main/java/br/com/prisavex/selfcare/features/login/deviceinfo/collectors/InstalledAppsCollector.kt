package br.com.prisavex.selfcare.features.login.deviceinfo.collectors

import android.content.Context
import android.content.pm.PackageManager
import br.com.prisavex.selfcare.data.model2.DeviceInfo
import rx.Observable

class InstalledAppsCollector : DeviceInfoSource() {

    /**
     * Only package names are kept, e.g. "[com.a,com.b]"; with no installed apps the result is
     * "[]".
     */
    private val installedAppsProvider: (context: Context) -> String = { context ->
        context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .joinToString(prefix = "[", separator = ",", postfix = "]") { it.packageName }
    }

    fun collect(
        context: Context,
        deviceInfo: DeviceInfo
    ): Observable<Pair<String, String>?> {
        // The package query runs on each subscription, not when collect is called.
        return Observable.create { subscriber ->
            deviceInfo.installedApps = installedAppsProvider.invoke(context)
            subscriber.onCompleted()
        }
    }
}
