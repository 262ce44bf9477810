/*
 * Handles a player interaction callback: it stamps the incoming parameters with a fixed event id,
 * logs the INTERACTION analytics event through them, then passes them with the held program and
 * state to ComponentDiscoveryObserver.sendInteraction.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import br.com.prisavex.core.analytics.AnalyticsEvent
import kotlin.jvm.functions.Function1
import common.AdViewConstructorParams
import common.Program
import kotlin.jvm.internal.Intrinsics

internal class PlayerInteractionForwarder(
    val observer : ComponentDiscoveryObserver,
    val program : Program,
    val state : String
) : Function1<AdViewConstructorParams, Unit> {

    /**
     * Callback entry point. The shared Unit result carries nothing; the work is
     * done by logEvent.
     */
    override fun invoke(p1: AdViewConstructorParams): Unit {
        this.logEvent(p1)
        return Unit
    }

    fun logEvent(p1: AdViewConstructorParams) {
        // Throws on a null p1 before the event id is set or anything is logged or sent.
        Intrinsics.checkNotNullParameter(p1, "")
        p1.setEventId("e-011.136.427.000.000.193")
        p1.logEvent(AnalyticsEvent.INTERACTION.event)
        ComponentDiscoveryObserver.sendInteraction(observer, p1, program, state)
    }
}
