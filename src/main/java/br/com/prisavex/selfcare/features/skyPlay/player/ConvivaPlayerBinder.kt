package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder
import common.V2Payload
import kotlin.jvm.functions.Function1

internal class ConvivaPlayerBinder(private val activity: SkyPlayerV2Activity): Function1<ConvivaAnalyticsBuilder, V2Payload> {
    override fun invoke(it: ConvivaAnalyticsBuilder): V2Payload {
        it.bindPlayer()
        return V2Payload.INSTANCE
    }

    private fun ConvivaAnalyticsBuilder.bindPlayer() {
        // Without a skyPlayer, null is still passed to setPlayer; the call is never skipped.
        val player = activity.skyPlayer?.exoPlayer
        setPlayer(player)
    }
}
