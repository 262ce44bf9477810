package br.com.prisavex.skyplayer.player

import kotlin.jvm.internal.Lambda

internal class SkyPlayerV2OnStart11(private val player: SkyPlayerV2) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Takes no argument and always returns Unit, whatever the call does.
     */
    override fun invoke(): Any? {
        startPlayback()
        return Unit
    }

    fun startPlayback() {
        player.getPercentDownloaded(8)
    }

}
