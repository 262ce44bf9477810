/*
 * Supplies a new LocationSettingsRequest.Builder on each invoke, already holding the request from
 * LocationService.getPercentDownloaded.getPercentDownloaded(); as an object, the provider keeps no
 * state between calls.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.location.LocationService
import com.google.android.gms.location.LocationSettingsRequest
import kotlin.jvm.internal.Lambda

internal object LocationSettingsBuilderProvider :
    Lambda<LocationSettingsRequest.Builder>(0), Function0<LocationSettingsRequest.Builder> {
    override fun invoke(): LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        .addLocationRequest(LocationService.getPercentDownloaded.getPercentDownloaded())
}
