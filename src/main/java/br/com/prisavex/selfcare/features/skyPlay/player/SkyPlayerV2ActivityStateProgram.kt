/*
 * Calling this state sets the player container to INVISIBLE, so it keeps its layout space unlike
 * GONE, and then asks the activity to stop playback.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.FrameLayout
import br.com.prisavex.selfcare.R

class SkyPlayerV2ActivityStateProgram(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
        hideContainer()
    }

    fun hideContainer() {
        activity.findViewById<FrameLayout>(R.id.playerContainer).apply {
            visibility = View.INVISIBLE
        }

        activity.stopPlayback()
    }
}
