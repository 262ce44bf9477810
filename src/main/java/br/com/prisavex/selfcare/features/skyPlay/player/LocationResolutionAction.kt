/*
 * Runs as a no-argument callback when a location settings check needs user action: it records a
 * blackout GPS interaction for the current channel, then opens the Play services resolution. It
 * expects its exception to be a ResolvableApiException.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Registra a interação de GPS e inicia a resolução da [ResolvableApiException] recebida.
 */
internal class LocationResolutionAction(
    private val activity: SkyPlayerV2Activity,
    private val exception: Exception?
) : () -> Unit {
    override fun invoke() {
        showResolutionRequired()
    }

    fun showResolutionRequired() {
        val channelNumber = activity.currentChannel.channelNumber
        val buttonText = activity.getString(R.string.player_resolution_cta)

        // Tracking comes first; the resolution's outcome returns to the activity's
        // onActivityResult under request code 1501.
        SkyPlayerV2Activity.trackGpsInteraction(
            activity,
            R.string.gtm_skyplay_player_view_gps_interaction,
            value = channelNumber,
            label = "blackout",
            arrows = true,
            isLive = false,
            ctaButtonText = buttonText
        )

        (exception as ResolvableApiException)
            .startResolutionForResult(activity, 1501)
    }
}
