/*
 * Runs shouldCreateAccount first, then passes the autoPlay view to reportAppBackgrounded before
 * hiding it and setting it GONE.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import x.hasCaCertInstalled

/**
 * Finishes the auto play and hides its view.
 */
internal class StateFinishAutoPlay(
    private val player: SkyPlayerV2
) : () -> Unit {

    override fun invoke() = autoPlayBackground()

    fun autoPlayBackground() {
        player.shouldCreateAccount()
        val skyAutoHelper = hasCaCertInstalled.isCompatVectorFromResourcesEnabled
        // The nullable cast lets reportAppBackgrounded receive null when no autoPlay view is
        // found, and the next two calls are then skipped.
        player.reportAppBackgrounded(player.findView(skyAutoHelper.autoPlay) as SkyAutoPlayView?)
        (player.findView(skyAutoHelper.autoPlay) as SkyAutoPlayView?)?.hide()
        (player.findView(skyAutoHelper.autoPlay) as SkyAutoPlayView?)?.setVisibility(View.GONE)
    }
}
