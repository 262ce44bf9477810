/*
 * Switches the SkyPlayerV2Activity screen into its playing state. It shows the player container
 * and hides the loading layout, the message view and the playback controls, then starts fades on
 * those same three views. Because the class is a () -> Unit, calling it simply runs showPlayer.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.ViewTools
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView

class SkyPlayerV2ActivityStatePlayer(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
        showPlayer()
    }

    fun showPlayer() {
        // One length shared by the fade-in and both fade-outs, so the three transitions run side
        // by side.
        val duration = 400
        activity.findViewById<FrameLayout>(R.id.playerContainer).apply {
            visibility = View.VISIBLE
        }

        activity.findViewById<ConstraintLayout>(R.id.layoutLoading).apply {
            visibility = View.GONE
        }

        activity.findViewById<SkyPlayerMessageView>(R.id.messageState).apply {
            visibility = View.GONE
        }

        activity.setControlsVisibility(View.GONE)

        // Animations run only after all visibilities and the controls have been updated
        ViewTools.fadeIn(activity.findViewById<FrameLayout>(R.id.playerContainer), duration)
        ViewTools.fadeOut(activity.findViewById<ConstraintLayout>(R.id.layoutLoading), duration)
        ViewTools.fadeOut(activity.findViewById<SkyPlayerMessageView>(R.id.messageState), duration)
    }
}
