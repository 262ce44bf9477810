/*
 * Shows the mobile-data warning over the player when invoked. It turns the loading layer on,
 * records the screen event and sets up the shared messageState view with the MOBILE_CONNECTION
 * type and both MobileOnPlayer actions. It then fades the view in and hides the spinner and the
 * background image, so that only the message shows.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.ViewTools
import br.com.prisavex.skyplayer.player.MessageType
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView

class MobileOnPlayer(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
        showMobileDataMessage()
    }

    private fun showMobileDataMessage() {
        activity.setLoadingVisibility(View.VISIBLE)
        activity.findViewById<ConstraintLayout>(R.id.layoutLoading).visibility = View.VISIBLE
        activity.trackEvent(R.string.gtm_skyplay_player_mobdatausage_screen)
        activity.findViewById<SkyPlayerMessageView>(R.id.messageState).apply {
            setMessageType(MessageType.MOBILE_CONNECTION)
            visibility = View.VISIBLE
            // Passes the message view itself so that the second action can hide it after the user
            // accepts mobile data.
            setSecondAction(MobileOnPlayerSecondAction(activity, this))
            setPrimaryAction(MobileOnPlayerPrimaryAction(activity))
        }.let {
            // apply returns the configured view, so the fade starts only after the type,
            // visibility and actions are set.
            ViewTools.fadeIn(it, 400)
        }
        // The loading layer stays visible behind the message, while its spinner and background
        // image are removed.
        activity.findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.imageBackground).visibility = View.GONE
    }
}
