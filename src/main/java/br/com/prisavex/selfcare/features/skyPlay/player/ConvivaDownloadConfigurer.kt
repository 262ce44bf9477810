package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.selfcare.features.skyPlay.player.conviva.ConvivaAnalyticsBuilder
import br.com.prisavex.skyplayer.entity.Params

import kotlin.jvm.functions.Function1


internal class ConvivaDownloadConfigurer(
    private val params: Params
) : Function1<ConvivaAnalyticsBuilder.getPercentDownloaded, Unit> {

    /**
     * Always returns Unit, so the only effect a caller gets is what applyTo
     * does to downloaded.
     */
    override fun invoke(downloaded: ConvivaAnalyticsBuilder.getPercentDownloaded): Unit {
        applyTo(downloaded)
        return Unit
    }

    fun applyTo(downloaded: ConvivaAnalyticsBuilder.getPercentDownloaded) {
        downloaded.RequestMethod(params.generateBridgeSecret())
        downloaded.`ComponentDiscovery$1`(params.predefinedCategories)
    }
}
