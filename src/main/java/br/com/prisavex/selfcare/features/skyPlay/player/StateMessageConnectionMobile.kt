/*
 * Shows the mobile-connection message in the player's state view. It first resets the state views,
 * records the screen event, then sets the message type and attaches the two MobileConnection
 * actions. Unlike MobileOnPlayer, it does no fade-in and leaves the loading layer alone, and both
 * of its actions have empty bodies.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import br.com.prisavex.selfcare.R
import br.com.prisavex.skyplayer.player.MessageType
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView

class StateMessageConnectionMobile(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
        showMobileConnection()
    }

    private fun showMobileConnection() {
        // Runs before the message view is configured, so the reset cannot undo the visibility set
        // below.
        activity.resetStateViews()
        activity.trackEvent(R.string.gtm_skyplay_player_mobdatausage_screen)
        activity.findViewById<SkyPlayerMessageView>(R.id.messageState).apply {
            setMessageType(MessageType.MOBILE_CONNECTION)
            visibility = View.VISIBLE
            setSecondAction(MobileConnectionSecondAction(activity))
            setPrimaryAction(MobileConnectionPrimaryAction(activity))
        }
    }
}
