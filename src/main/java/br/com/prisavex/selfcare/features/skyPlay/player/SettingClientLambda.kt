/*
 * Supplies the location SettingsClient as a no-argument function, built from the player activity
 * each time it is invoked.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

class SettingClientLambda(private val activity: SkyPlayerV2Activity) : () -> SettingsClient {
    override fun invoke(): SettingsClient =
            LocationServices.getSettingsClient(activity)
}
