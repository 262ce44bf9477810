/*
 * Calling this state sets the player container to INVISIBLE, so it still takes its layout space,
 * and then passes false to the activity's updateSerieState.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import android.view.View
import android.widget.FrameLayout
import br.com.prisavex.selfcare.R

class SkyPlayerV2ActivityStateSerie(private val activity: SkyPlayerV2Activity) : () -> Unit {

    override fun invoke() {
        hidePlayerContainer()
    }

    fun hidePlayerContainer() {
        activity.findViewById<FrameLayout>(R.id.playerContainer).apply {
            visibility = View.INVISIBLE
        }
        activity.updateSerieState(false)
    }

}
