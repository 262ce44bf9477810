package br.com.prisavex.selfcare.features.login.deviceinfo.collectors

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.core.content.PermissionChecker
import br.com.prisavex.selfcare.data.model2.DeviceInfo
import rx.Observable

class LocationCollector : DeviceInfoSource() {

    fun collect(
        context: Context,
        deviceInfo: DeviceInfo
    ): Observable<Pair<String, String>?> {
        // The work runs per subscription. Only coarse permission is checked, and only the network
        // provider's cached fix is read.
        return Observable.create { subscriber ->
            val locationService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


            if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PermissionChecker.PERMISSION_GRANTED
            ) {
                val location = locationService.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                // With no cached fix, the geo fields keep whatever values they already held.
                location?.let {
                    deviceInfo.geoLongitude = it.longitude.toString()
                    deviceInfo.geoLatitude = it.latitude.toString()
                    deviceInfo.geoAltitude = it.altitude.toString()
                    deviceInfo.geoAccuracy = it.accuracy.toString()
                }
            }
            subscriber.onCompleted()
        }
    }
}
