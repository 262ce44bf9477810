/*
 * Fills an analytics parameter set for the player's content status. As a one-argument function it
 * takes an AnalyticsParams, sets a fixed screen identifier, records a page event, then records
 * whether the activity's current content is eligible or blacked out.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import analytics.AnalyticsParams
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.analytics.AnalyticsEvent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

@Suppress("SpellCheckingInspection")
internal class StatusContentTracker(private val activity: SkyPlayerV2Activity) :
    Lambda<Unit>(1), Function1<AnalyticsParams, Unit> {

    override fun invoke(params: AnalyticsParams): Unit {
        params.screen("p-011.136.000.652.000.000")
        params.track(AnalyticsEvent.PAGE.getEvent())
        // Any status other than 19, including one not yet set to a known value, is reported as
        // eligible.
        params.track(
            AnalyticsDimension.STATUS_CONTENT,
            // a content status of 19 marks the content as blacked out
            if (SkyPlayerV2Activity.getContentStatus(activity) != 19) "elegivel" else "blackout"
        )

        return Unit
    }
}
