/*
 * Supplies a FusedLocationProviderClient on demand: each invoke asks LocationServices for a client
 * tied to the player activity.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

internal class FusedLocationClientLambda2(private val activity: SkyPlayerV2Activity) : Function0<FusedLocationProviderClient> {
    override fun invoke(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(activity as Activity)
    }
}
