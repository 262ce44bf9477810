/*
 * Callback that shows the generic error message on the player screen: it adjusts the icon size,
 * logs an error event tagged with the activity's current playerState, and makes the messageState
 * view visible.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.MessageType
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView
import kotlin.jvm.functions.Function0

internal class StateErrorGenericAction(private val activity: SkyPlayerV2Activity) : Function0<Unit> {

    override fun invoke() { showGenericError() }

    fun showGenericError() {
        activity.run {
            setIconSize()
            trackEvent(
                    R.string.gtm_skyplay_player_error,
                    playerState = playerState
            )
            findViewById<SkyPlayerMessageView>(R.id.messageState).run {
                messageType = MessageType.GENERIC_ERROR
                visibility = View.VISIBLE
                // The primary action gets this same activity, so its handler works on this player
                // screen.
                setPrimaryAction(StateErrorGenericPrimaryAction(activity))
            }
        }
    }
}
