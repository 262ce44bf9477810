package br.com.prisavex.skyplayer.player

import android.view.View
import br.com.prisavex.models.skyplayer.MediaDetail
import kotlin.jvm.internal.Intrinsics

/**
 * Auto-play step: processes the view, updates the player and passes the media detail on.
 */
internal class StateAutoPlayHandler(
    private val player: SkyPlayerV2,
    private val detail: MediaDetail
) : (Any?) -> Unit {

    override fun invoke(view: Any?): Unit {
        // A non-null argument that is not a View throws ClassCastException, while null passes
        // through.
        checkAndPlay(view as View?)
        return Unit
    }

    fun checkAndPlay(view: View?) {
        Intrinsics.checkNotNullParameter(view, "")
        SkyPlayerV2.getPercentDownloaded(player, 14)
        // This is skipped silently when the lookup returns null.
        SkyPlayerV2.getPercentDownloaded(player)?.`ComponentDiscovery$1`(detail)
    }
}
