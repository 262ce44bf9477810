/*
 * Acts as a configuration callback that passes the activity's current ExoPlayer to a
 * ConvivaAnalyticsBuilder.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder
import kotlin.jvm.functions.Function1

internal class ConvivaPlayerBinder(private val activity: SkyPlayerV2Activity): Function1<ConvivaAnalyticsBuilder, Unit> {
    override fun invoke(it: ConvivaAnalyticsBuilder): Unit {
        it.bindPlayer()
        return Unit
    }

    private fun ConvivaAnalyticsBuilder.bindPlayer() {
        // Null when skyPlayer is absent, so setPlayer then receives null.
        val player = activity.skyPlayer?.exoPlayer
        setPlayer(player)
    }
}
