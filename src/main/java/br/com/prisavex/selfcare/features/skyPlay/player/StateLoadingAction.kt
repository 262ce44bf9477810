/*
 * Callback that puts the player screen into its loading state: it shows the loading layout and
 * progress bar, hides the message and player container, resets playerState and then runs fades via
 * ViewTools, each given 400.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.ViewTools
import br.com.prisavex.skyplayer.player.SkyPlayerMessageView
import kotlin.jvm.functions.Function0

internal class StateLoadingAction(private val activity: SkyPlayerV2Activity) : Function0<Unit> {

    override fun invoke() { showLoading() }

    fun showLoading() {
        activity.run {
            findViewById<ConstraintLayout>(R.id.layoutLoading).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressLoading).visibility = View.VISIBLE
            findViewById<SkyPlayerMessageView>(R.id.messageState).visibility = View.GONE
            findViewById<FrameLayout>(R.id.playerContainer).visibility = View.GONE
            // StateErrorGenericAction logs this field, so an error shown after loading reports 0
            // unless something sets it again first.
            playerState = 0
            ViewTools.fadeOut(findViewById<FrameLayout>(R.id.playerContainer), 400)
            ViewTools.fadeOut(findViewById<SkyPlayerMessageView>(R.id.messageState), 400)
            ViewTools.fadeIn(findViewById<ConstraintLayout>(R.id.layoutLoading), 400)
        }
    }
}
