package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsEvent
import kotlin.jvm.functions.Function1
import common.AdViewConstructorParams
import common.Program
import kotlin.jvm.internal.Intrinsics

internal class PlayerInteractionTracker(
    val observer : ComponentDiscoveryObserver,
    val program : Program,
    val state : String
) : Function1<AdViewConstructorParams, Unit> {

    /**
     * Lets this be passed where a one-argument callback is expected. The returned
     * Unit carries no data; logging is the only effect.
     */
    override fun invoke(p1: AdViewConstructorParams): Unit {
        this.logEvent(p1)
        return Unit
    }

    fun logEvent(p1: AdViewConstructorParams) {
        Intrinsics.checkNotNullParameter(p1, "")
        // Set before logging and sending, so both calls see this id on the same params object.
        p1.setEventId("e-011.136.643.000.000.002")
        p1.logEvent(AnalyticsEvent.INTERACTION.event)
        ComponentDiscoveryObserver.sendInteraction(observer, p1, program, state)
    }
}
