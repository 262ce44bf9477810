package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import x.AnalyticsHitValues

/**
 * Preenche as dimensões de analytics de um canal ao vivo.
 */
internal class ChannelAnalyticsReporter(
    private val channel: LiveChannelContentModel,
    private val activity: SkyPlayerV2Activity
) : Function1<AnalyticsHitValues, Unit> {

    /**
     * Shaped as a Function1 so it can be passed as a lambda. It always fills every dimension, then
     * returns Unit.
     */
    override fun invoke(adView: AnalyticsHitValues): Unit {
        propagate(adView)
        return Unit
    }

    fun propagate(adView: AnalyticsHitValues) {
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_ID, channel.setIconSize())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_TYPE, "canal")
        // Because of the safe call, CONTENT_NAME and GENRE are sent as null, with no exception,
        // when channel.RequestMethod() returns null.
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_NAME, channel.RequestMethod()?.generateBridgeSecret())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_MODEL, channel.lookAheadTest())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CHANNEL_NAME, channel.printStackTrace())
        // Position is read from the activity at each call, so it follows the current selection.
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.POSITION, activity.getPredefinedCategories().getSelectedPosition())
        val genre = channel.RequestMethod()?.isCompatVectorFromResourcesEnabled()
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.GENRE, genre)
        // 19 indica conteúdo em blackout
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.STATUS_CONTENT, if (SkyPlayerV2Activity.isDecoratedIdentitySupported(activity) == 19) {
            "blackout"
        } else {
            "elegivel"
        })
    }
}
