/*
 * Serves as a one-argument callback for player interactions: each call sets a fixed event id on
 * the parameters, logs the INTERACTION analytics event through them, and forwards them with the
 * stored program and state to ComponentDiscoveryObserver.sendInteraction.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsEvent
import kotlin.jvm.functions.Function1
import common.AdViewConstructorParams
import common.Program
import kotlin.jvm.internal.Intrinsics

internal class PlayerInteractionRelay(
    private val observer : ComponentDiscoveryObserver,
    private val program : Program,
    private val state : String
) : Function1<AdViewConstructorParams, Unit> {

    /**
     * Used as a one-argument callback. Returning the shared Unit carries no data;
     * only the logging side effect matters.
     */
    override fun invoke(p1: AdViewConstructorParams): Unit {
        this.logEvent(p1)
        return Unit
    }

    fun logEvent(p1: AdViewConstructorParams) {
        Intrinsics.checkNotNullParameter(p1, "")
        // The id is assigned before p1.logEvent and sendInteraction, so both calls get parameters
        // that already carry it.
        p1.setEventId("e-011.136.427.000.000.002")
        p1.logEvent(AnalyticsEvent.INTERACTION.event)
        ComponentDiscoveryObserver.sendInteraction(observer, p1, program, state)
    }
}
