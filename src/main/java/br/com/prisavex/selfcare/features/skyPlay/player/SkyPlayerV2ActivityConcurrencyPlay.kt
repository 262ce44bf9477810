/*
 * Shows the concurrency error state on the player screen when called as a plain function. It sizes
 * the icon and shows the player error with the generic error string. It then fills the activity's
 * messageState view with custom texts, marks the view as a concurrency error, makes it visible and
 * sets its primary action to a SkyPlayerV2ActivityConcurrencyRetry for the same activity.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.MessageType
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView

internal class SkyPlayerV2ActivityConcurrencyPlay(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() = showConcurrencyError()

    private fun showConcurrencyError() {

        SkyPlayerV2Activity.setIconSize(activity)
        activity.showPlayerError(
                replayVideoString = R.string.gtm_skyplay_player_error
        )

        activity.findViewById<SkyPlayerMessageView>(R.id.messageState).apply {
            // A null description or message becomes an empty string, so the view is never handed
            // null.
            val customDescription = SkyPlayerV2Activity.getCustomDescription(activity) ?: ""
            setCustomDescription(customDescription)
            val customMessage = SkyPlayerV2Activity.getMaxElevation(activity) ?: ""
            setCustomMessage(customMessage)
            setMessageType(MessageType.CONCURRENCY_ERROR)
            setVisibility(View.VISIBLE)
            setPrimaryAction(SkyPlayerV2ActivityConcurrencyRetry(activity))
        }
    }
}
