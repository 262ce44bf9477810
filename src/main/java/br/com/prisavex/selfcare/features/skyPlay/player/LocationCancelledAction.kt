/*
 * Runs as a no-argument callback that records a cancelled blackout GPS interaction for the current
 * channel and then closes the player; invoke only forwards to showCancelled.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.R

/**
 * Registra a interação de GPS e fecha o player.
 */
internal class LocationCancelledAction(
    private val activity: SkyPlayerV2Activity
) : () -> Unit {
    override fun invoke() {
        showCancelled()
    }

    fun showCancelled() {
        val channelNumber = activity.currentChannel.channelNumber
        val buttonText = activity.getString(R.string.player_permission_denied_cta)

        // This matches the denied path except that arrows is false, and it reuses the
        // permission-denied button label.
        SkyPlayerV2Activity.trackGpsInteraction(
            activity,
            R.string.gtm_skyplay_player_view_gps_interaction,
            value = channelNumber,
            label = "blackout",
            arrows = false,
            isLive = false,
            ctaButtonText = buttonText
        )

        activity.closePlayer()
    }
}
