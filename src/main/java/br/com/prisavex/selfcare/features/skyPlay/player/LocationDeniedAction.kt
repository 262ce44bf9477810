/*
 * Runs as a no-argument callback when location permission is denied: it records a blackout GPS
 * interaction for the current channel, then closes the player.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R

/**
 * Registra a interação de GPS e fecha o player.
 */
internal class LocationDeniedAction(
    private val activity: SkyPlayerV2Activity
) : () -> Unit {
    override fun invoke() {
        showPermissionDenied()
    }

    fun showPermissionDenied() {
        val channelNumber = activity.currentChannel.channelNumber
        val buttonText = activity.getString(R.string.player_permission_denied_cta)

        // This differs from the cancelled path only in passing arrows as true; tracking runs
        // before the player closes.
        SkyPlayerV2Activity.trackGpsInteraction(
            activity,
            R.string.gtm_skyplay_player_view_gps_interaction,
            value = channelNumber,
            label = "blackout",
            arrows = true,
            isLive = false,
            ctaButtonText = buttonText
        )

        activity.closePlayer()
    }
}
