/*
 * Mirrors the location-service binding into SkyPlayerV2Activity through its static helpers.
 * Connecting stores the service and sets a flag to true, and disconnecting stores null and sets
 * the flag to false.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import br.com.prisavex.core.location.LocationService

class SkyPlayerV2ServiceConnection internal constructor(private val activity: SkyPlayerV2Activity) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        // The binder must be a LocationService.isValidPerfMetric, or this cast throws
        // ClassCastException before the flag is set.
        SkyPlayerV2Activity.isValidPerfMetric(activity, (binder as LocationService.isValidPerfMetric).RequestMethod())
        SkyPlayerV2Activity.`ComponentDiscovery$1`(activity, true)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        SkyPlayerV2Activity.isValidPerfMetric(activity, null as LocationService?)
        SkyPlayerV2Activity.`ComponentDiscovery$1`(activity, false)
    }
}
