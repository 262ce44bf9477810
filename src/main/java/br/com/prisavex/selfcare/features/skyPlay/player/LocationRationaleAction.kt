/*
 * Runs as a no-argument callback that records a live blackout GPS interaction for the current
 * channel and then leads the user toward granting coarse location. Unlike the other location
 * actions, it leaves the player open.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.Manifest
import androidx.core.app.ActivityCompat
import br.com.prisavex.selfcare.R

/**
 * Registra a interação de GPS e solicita a permissão de localização
 * quando o sistema indica que a justificativa deve ser exibida.
 */
internal class LocationRationaleAction(
    private val activity: SkyPlayerV2Activity
) : () -> Unit {
    override fun invoke() {
        showLocationRationale()
    }

    fun showLocationRationale() {
        val channelNumber = activity.currentChannel.channelNumber
        // This uses the redirect button label, not the permission-denied label that the closing
        // actions pass.
        val buttonText = activity.getString(R.string.player_error_cta_redirect)

        SkyPlayerV2Activity.trackGpsInteraction(
            activity,
            R.string.gtm_skyplay_player_view_gps_interaction,
            value = channelNumber,
            label = "blackout",
            arrows = false,
            isLive = true,
            ctaButtonText = buttonText
        )

        // If a rationale applies, the permission is requested again and the answer returns to the
        // activity under request code 1500; otherwise the app settings screen opens.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 1500)
        } else {
            SkyPlayerV2Activity.openAppSettings(activity)
        }
    }
}
