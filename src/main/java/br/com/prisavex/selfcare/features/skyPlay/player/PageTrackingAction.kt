package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsEvent
import common.AnalyticsParams
import common.Program
import kotlin.jvm.functions.Function1

internal class PageTrackingAction(private val analyticsCallback: SkyPlayerV2Activity.AnalyticsCallback, private  val program:Program, private val state: String): Function1<AnalyticsParams, Unit> {
    /**
     * Fills the given params in place; the returned Unit carries no data, so callers
     * rely only on this side effect.
     */
    override fun invoke(it: AnalyticsParams): Unit {
        it.trackPage()
        return Unit
    }

    private fun AnalyticsParams.trackPage() {
        setPageId("p-011.136.000.159.000.000")
        setEvent(AnalyticsEvent.PAGE.event)
        analyticsCallback.addProgramParams(this, program,state)
    }
}
