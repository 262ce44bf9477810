/*
 * Creates the chat view holder for a view type, where view types are MessageType ordinals. Each
 * branch inflates the matching layout and passes the listener, resources or adapter that its
 * holder needs. Some types share a holder: MEDIA_LIST and CAROUSEL both use CarouselViewHolder3
 * with the same layout, and OUT_OF_SCOPE and PAYMENT_METHOD both use ChatButtonViewHolder. As a
 * singleton object, its lastViewType is shared by every caller, so the grouping flag given to
 * sender, receiver and auto-exec holders depends on whatever holder was created before, in any
 * list.
 */
package br.com.prisavex.kmodule.ui.factory

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.prisavex.kmodule.R2.LayoutIds
import br.com.prisavex.kmodule.model2.MessageType
import br.com.prisavex.kmodule.ui.adapter.KAdapter
import br.com.prisavex.kmodule.ui.chat2.ChatListener
import br.com.prisavex.kmodule.ui.view.holder.BaseChatViewHolder
import br.com.prisavex.kmodule.ui.view.holder.CarouselViewHolder2
import br.com.prisavex.kmodule.ui.view.holder.CarouselViewHolder3
import br.com.prisavex.kmodule.ui.view.holder.ChannelsCarouselHolder
import br.com.prisavex.kmodule.ui.view.holder.ChatButtonViewHolder
import br.com.prisavex.kmodule.ui.view.holder.ChatContainerViewHolder
import br.com.prisavex.kmodule.ui.view.holder.GifViewHolder
import br.com.prisavex.kmodule.ui.view.holder.LoadingBallsHolder
import br.com.prisavex.kmodule.ui.view.holder.MediaCardViewHolder
import br.com.prisavex.kmodule.ui.view.holder.MultipleMediaViewHolder
import br.com.prisavex.kmodule.ui.view.holder.PeriodsCarouselHolder
import br.com.prisavex.kmodule.ui.view.holder.ReceiverMessageHolder
import br.com.prisavex.kmodule.ui.view.holder.RechargeHolder
import br.com.prisavex.kmodule.ui.view.holder.SenderMessageHolder
import br.com.prisavex.kmodule.ui.view.holder.VideoViewHolder2

object ViewHolderFactory {

    // View type of the previously created holder, used to group consecutive messages
    private var lastViewType: Int = 0

    /**
     * The grouping flag compares against the previous call to this method; KAdapter sets it again
     * from the neighbouring list item before each bind.
     */
    fun createViewHolder(kListener: ChatListener, parent: ViewGroup, viewType: Int, resources: Resources, kAdapter: KAdapter): BaseChatViewHolder? {
        // Stays null for a view type matched by no branch, and the caller gets null.
        var holder: BaseChatViewHolder? = null

        if (viewType == MessageType.SENDER.ordinal) {
            // The flag is true only when the holder created just before was also SENDER. The first
            // of two sender holders in a row is judged against whatever was created before it.
            holder = SenderMessageHolder(inflateItem(LayoutIds.item_k_sender, parent),
                    lastViewType == viewType, resources)
        } else if (viewType == MessageType.RECEIVER.ordinal) {
            holder = ReceiverMessageHolder(inflateItem(LayoutIds.item_k_receiver, parent),
                    lastViewType == viewType, resources)
        } else if (viewType == MessageType.MEDIA.ordinal) {
            holder = MediaCardViewHolder(inflateItem(LayoutIds.layout_k_media, parent), kListener)
        } else if (viewType == MessageType.MEDIA_LIST.ordinal) {
            // MEDIA_LIST and CAROUSEL are built the same way.
            holder = CarouselViewHolder3(inflateItem(LayoutIds.layout_k_media_carousel, parent), kListener)
        } else if (viewType == MessageType.CAROUSEL.ordinal) {
            holder = CarouselViewHolder3(inflateItem(LayoutIds.layout_k_media_carousel, parent), kListener)
        } else if (viewType == MessageType.TYPING.ordinal) {
            holder = LoadingBallsHolder(inflateItem(LayoutIds.item_k_typing, parent))
        } else if (viewType == MessageType.MULTIPLE_CHOICE_LIST.ordinal) {
            holder = MultipleMediaViewHolder(inflateItem(LayoutIds.layout_k_multiple_choice_carousel, parent), kListener)
        } else if (viewType == MessageType.IMAGE.ordinal) {
            holder = GifViewHolder(inflateItem(LayoutIds.item_k_gif, parent))
        } else if (viewType == MessageType.OPTIONS_LIST.ordinal) {
            holder = ChannelsCarouselHolder(inflateItem(LayoutIds.layout_k_options_carousel, parent), kListener)
        } else if (viewType == MessageType.PERIOD_LIST.ordinal) {
            holder = PeriodsCarouselHolder(inflateItem(LayoutIds.layout_k_period_carousel, parent), kListener)
        } else if (viewType == MessageType.OUT_OF_SCOPE.ordinal || viewType == MessageType.PAYMENT_METHOD.ordinal) {
            holder = ChatButtonViewHolder(inflateItem(LayoutIds.item_k_button, parent), kListener)
        } else if (viewType == MessageType.ORDER.ordinal) {
            holder = RechargeHolder(inflateItem(LayoutIds.layout_k_recharge_card, parent))
        } else if (viewType == MessageType.FEEDBACK_LIST.ordinal) {
            // The only holder that is given the adapter.
            holder = CarouselViewHolder2(inflateItem(LayoutIds.layout_k_feedback_carousel, parent), kListener, kAdapter)
        } else if (viewType == MessageType.AUTO_EXEC.ordinal) {
            // AUTO_EXEC holders get the same grouping flag as sender and receiver holders.
            holder = ChatContainerViewHolder(inflateItem(LayoutIds.item_k_hidden, parent),
                    lastViewType == viewType, resources, kListener)
        } else if (viewType == MessageType.VIDEO.ordinal) {
            holder = VideoViewHolder2(inflateItem(LayoutIds.item_k_video, parent), kListener)
        }

        // Recorded even when no holder was created.
        lastViewType = viewType
        return holder
    }

    /**
     * attachToRoot is false so RecyclerView attaches the view itself; the parent only supplies
     * layout params.
     */
    private fun inflateItem(res: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(res, parent, false)
    }

}
