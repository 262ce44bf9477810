package br.com.prisavex.skyplayer.player.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that reports the visible item range to the player, measured with the
 * layout manager it was built with.
 */
internal class AddDataFirstLambda(
    private val player: CarouselPlayer,
    private val channels: List<LiveChannelContentModel>,
    private val manager: LinearLayoutManager
): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        notifyVisibleItems()
        return Unit
    }

    // Passes the channels and the currently visible position range to the player's listener, if one is set.
    fun notifyVisibleItems() {
        // Nothing is reported when no listener is set. Either position can be
        // RecyclerView.NO_POSITION (-1) when no item is visible.
        player.onVisibleItemsChanged?.let {
            it.invoke(channels, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition())
        }
    }
}
