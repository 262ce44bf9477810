/*
 * Sets up the movie layout when invoked: the next-episode group becomes INVISIBLE, and the name
 * and information text views become VISIBLE. Each lookup is skipped when RequestMethod returns
 * null.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import x.hasCaCertInstalled

internal class StateMovieAction(
    private val skyPlayer: SkyPlayerV2
) : () -> Unit {
    override fun invoke() {
        hideMovieViews()
    }

    fun hideMovieViews() {
        // INVISIBLE rather than GONE keeps the group's space in the layout, so constrained
        // neighbours do not shift.
        skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.nextEpisodeGroup)?.let {
            (it as Group).setVisibility(View.INVISIBLE)
        }
        skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.textName)?.let {
            (it as TextView).setVisibility(View.VISIBLE)
        }
        skyPlayer.RequestMethod(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.textInformation)?.let {
            (it as TextView).setVisibility(View.VISIBLE)
        }
    }
}
