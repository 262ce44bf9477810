package br.com.prisavex.skyplayer.player

import kotlin.jvm.internal.Lambda
import x.TimeWindow

internal class StatePlayAction(private val skyPlayer: SkyPlayerV2) : Lambda<TimeWindow>(0), Function0<TimeWindow> {

    override fun invoke(): TimeWindow {
        startPlayback()
        return TimeWindow.RequestMethod
    }

    fun startPlayback() {
        // Without a player from canKeepMediaPeriodHolder, returns and nothing starts.
        val mExoPlayer = SkyPlayerV2.canKeepMediaPeriodHolder(skyPlayer) ?: return
        mExoPlayer.playWhenReady = true
    }
}
