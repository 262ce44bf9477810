/*
 * Applies the overlay layout for the channel state whenever this object is invoked as a
 * no-argument function. The name and information text are shown, and the next-episode,
 * control-button and bottom groups are hidden. The language group and bottom gradient depend on
 * the player's orientation checks.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import br.com.prisavex.skyplayer.R

internal class SkyPlayerV2StateChannel(
    private val player: SkyPlayerV2
) : Function0<Unit> {

    override fun invoke() {
        updateViews()
    }

    fun updateViews() {

        // Each lookup uses a safe call, so a view missing from the player's layout is skipped
        // rather than causing a crash.
        player.findViewById<TextView>(R.id.textName)?.visibility = View.VISIBLE
        player.findViewById<Group>(R.id.nextEpisodeGroup)?.visibility = View.INVISIBLE
        player.findViewById<TextView>(R.id.textInformation)?.visibility = View.VISIBLE
        player.findViewById<Group>(R.id.controlButtonsGroup)?.visibility = View.INVISIBLE
        player.findViewById<Group>(R.id.layoutBottom)?.visibility = View.INVISIBLE

        if (player.isBackgroundImageVisibleByOrientation()) {
            player.findViewById<Group>(R.id.languageGroup)?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the language group gives up its layout space when the
            // background image is not visible.
            player.findViewById<Group>(R.id.languageGroup)?.visibility = View.GONE
        }

        if (player.isPlayerOrientationHorizontal()) {
            player.findViewById<View>(R.id.gradientBottom)?.visibility = View.VISIBLE
            // Early return keeps the gradient visible; every other orientation falls through and
            // removes it from the layout.
            return
        }

        player.findViewById<View>(R.id.gradientBottom)?.visibility = View.GONE
    }
}
