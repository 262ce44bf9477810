/*
 * Switches the player screen to the connection error state when invoked. It sizes the icon, shows
 * the player error with a replay configuration taken from the activity, makes messageState visible
 * as a connection error and sets its primary action to SkyPlayerV2ActivityErrorConnectionRetry.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.MessageType
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView

internal class SkyPlayerV2ActivityErrorConnection(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke(): Unit = showConnectionError()

    private fun showConnectionError() {
        SkyPlayerV2Activity.setIconSize(activity)

        activity.showPlayerError(
            replayVideoString = R.string.gtm_skyplay_player_error,
            replayConfiguration = SkyPlayerV2Activity.isCompatVectorFromResourcesEnabled(activity)
        )
        activity.findViewById<SkyPlayerMessageView>(R.id.messageState).apply {
            setMessageType(MessageType.CONNECTION_ERROR)
            setVisibility(View.VISIBLE)
            // Each call builds a new retry callback bound to the same activity.
            setPrimaryAction(SkyPlayerV2ActivityErrorConnectionRetry(activity))
        }
    }
}
