package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder
import br.com.prisavex.skyplayer.entity.Params

import kotlin.jvm.functions.Function1

import x.TimeWindow

internal class ConvivaDownloadConfigurer(
    private val params: Params
) : Function1<ConvivaAnalyticsBuilder.getPercentDownloaded, TimeWindow> {

    /**
     * Always returns TimeWindow.RequestMethod, so the only effect a caller gets is what applyTo
     * does to downloaded.
     */
    override fun invoke(downloaded: ConvivaAnalyticsBuilder.getPercentDownloaded): TimeWindow {
        applyTo(downloaded)
        return TimeWindow.RequestMethod
    }

    fun applyTo(downloaded: ConvivaAnalyticsBuilder.getPercentDownloaded) {
        downloaded.RequestMethod(params.generateBridgeSecret())
        downloaded.`ComponentDiscovery$1`(params.predefinedCategories)
    }
}
