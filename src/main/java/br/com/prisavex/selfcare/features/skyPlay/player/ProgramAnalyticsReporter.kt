/*
 * Writes a program's analytics dimensions onto an AnalyticsHitValues object, combining fields of
 * the program, the activity's selected category position and the swipe type fixed at construction.
 * Calling invoke runs propagate, so the reporter can be handed over wherever a one-argument
 * function is expected.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsDimension
import x.AnalyticsHitValues
import x.ProgramModel

/**
 * Preenche as dimensões de analytics de um programa.
 */
internal class ProgramAnalyticsReporter(
    private val program: ProgramModel,
    private val activity: SkyPlayerV2Activity,
    private val swipeType: String
) : Function1<AnalyticsHitValues, Unit> {

    /**
     * Same Function1 shape as the channel reporter: it always propagates first, then returns
     * Unit.
     */
    override fun invoke(adView: AnalyticsHitValues): Unit {
        propagate(adView)
        return Unit
    }

    /**
     * Each call sets one dimension on adView, so the object ends up holding eight dimensions plus
     * the content status.
     */
    fun propagate(adView: AnalyticsHitValues) {
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_ID, program.getContentId())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_TYPE, "canal")
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_NAME, program.generateBridgeSecret())
        // If program.RequestMethod() returns null, the safe call sends null for both this channel
        // name and the content model on the next line.
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CHANNEL_NAME, program.RequestMethod()?.printStackTrace())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.CONTENT_MODEL, program.RequestMethod()?.lookAheadTest())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.GENRE, program.isCompatVectorFromResourcesEnabled())
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.POSITION, activity.getPredefinedCategories().getSelectedPosition())
        // Unlike the channel reporter, this one also records the swipe type.
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SWIPE_TYPE, swipeType)
        // 19 indica conteúdo em blackout
        adView.isCompatVectorFromResourcesEnabled(AnalyticsDimension.STATUS_CONTENT, if (SkyPlayerV2Activity.isDecoratedIdentitySupported(activity) == 19) {
            "blackout"
        } else {
            "elegivel"
        })
    }
}
