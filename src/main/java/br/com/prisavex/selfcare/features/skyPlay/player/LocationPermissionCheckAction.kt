/*
 * Tracks a GPS-interaction analytics event, passes the stored exception to the activity as
 * resolvable, then opens location settings or requests coarse location at runtime.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import androidx.core.app.ActivityCompat
import br.com.prisavex.selfcare.R
import com.google.android.gms.common.api.ResolvableApiException

internal class LocationPermissionCheckAction(
        private val activity: SkyPlayerV2Activity,
        private val exception: Exception
) : () -> Unit {

    override fun invoke() {
        requestLocationPermission()
    }

    fun requestLocationPermission() {
        val slingCategories = activity.predefinedCategories.showModalError()
        activity.trackGtmEvent(
                R.string.gtm_skyplay_player_view_gps_interaction,
                slingCategories = slingCategories,
                slingshotClass = "blackout",
                isLive = false,
                isVod = false,
                data = activity.getString(2131889405)
        )

        // The stored exception must be a ResolvableApiException; any other type throws here, after
        // the event has already been tracked.
        val resolvable = exception as ResolvableApiException
        activity.handleResolvableException(resolvable)

        // When no rationale is due, the user is sent to location settings rather than shown the
        // system permission dialog.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            activity.openLocationSettings()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION), 1500)
        }
    }
}
