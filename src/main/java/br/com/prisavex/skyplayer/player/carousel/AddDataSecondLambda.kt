/*
 * Bridges a two-argument callback to the carousel's visible-items report: invoke casts its
 * arguments to a RecyclerView and a Number, and bindItem wraps the player, the channels and the
 * recycler's LinearLayoutManager in an AddDataFirstLambda that is handed to isValidPerfMetric on
 * that manager.
 */
package br.com.prisavex.skyplayer.player.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import kotlin.jvm.internal.Lambda
import x.`MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1`
import x.isValidPerfMetric

internal class AddDataSecondLambda(
    private val player: CarouselPlayer,
    private val channels: List<LiveChannelContentModel>
) : Lambda<Unit>(2), `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1`<Any?, Any?, Unit> {

    /**
     * Throws ClassCastException unless called with a RecyclerView and a Number. Always returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        bindItem(p1 as RecyclerView, (p2 as Number).toInt())
        return Unit
    }

    fun bindItem(rc: RecyclerView, position: Int) {
        // The cast throws unless the layout manager is a LinearLayoutManager, including when it is
        // null.
        val manager = rc.layoutManager as LinearLayoutManager
        val onLaidOut = AddDataFirstLambda(player, channels, manager)
        manager.isValidPerfMetric { onLaidOut.invoke() }
    }
}
