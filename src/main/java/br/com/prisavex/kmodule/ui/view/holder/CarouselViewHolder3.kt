/*
 * Shows a horizontally scrolling list of media in a chat cell and pages in more items as the user
 * scrolls. bind accepts either a carousel message, which can page, or a plain media list, and
 * gives the list to a MediaAdapter. For carousels, a scroll listener calls loadCarousel, which
 * asks the ChatListener for the page at the carousel url and appends the returned items to the
 * same list. Item clicks are mapped back to that list by position.
 */
package br.com.prisavex.kmodule.ui.view.holder

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.kmodule.R
import br.com.prisavex.kmodule.model2.CarouselMessage
import br.com.prisavex.kmodule.model2.MediaListMessage
import br.com.prisavex.kmodule.model2.MediaProgram
import br.com.prisavex.kmodule.model2.MessageType
import br.com.prisavex.kmodule.model2.Typed
import br.com.prisavex.kmodule.ui.adapter.MediaAdapter
import br.com.prisavex.kmodule.ui.chat2.CarouselCallback
import br.com.prisavex.kmodule.ui.chat2.ChatListener

class CarouselViewHolder3(itemView: View, private val listener: ChatListener) : BaseChatViewHolder(itemView),
    AdapterView.OnItemClickListener {

    private var carouselRecycler: RecyclerView? = itemView.findViewById(R.id.cell_sky_chat_carousel_recycler_view)
    private var carousel: CarouselMessage? = null
    private val adapter = MediaAdapter()
    private val layoutManager = LinearLayoutManager(itemView.context)
    private var medias = mutableListOf<MediaProgram>()
    /**
     * Holds urls that have already been requested. It is never cleared on bind, so each url is
     * requested at most once for the life of this holder.
     */
    private val seenIds = mutableListOf<String>()

    init {
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        adapter.setOnItemClickListener(this)
        carouselRecycler?.adapter = adapter
        carouselRecycler?.layoutManager = layoutManager
    }

    override fun bind(chatMessage: Typed) {
        if (chatMessage.type == MessageType.CAROUSEL) {
            carousel = chatMessage as CarouselMessage
            medias = carousel?.carouselItems?.mediaList ?: mutableListOf()
            // The holder is reused for other messages, so the listener from an earlier bind is
            // removed before a new one is added; otherwise several listeners would fire on each
            // scroll.
            carouselRecycler?.clearOnScrollListeners()
            carouselRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Requests the next page once, when the last item comes into view while scrolling forward
                    if (!carousel?.url.isNullOrEmpty() && carousel?.url ?: "" !in seenIds) {
                        val visibleCount = layoutManager.childCount
                        val totalCount = layoutManager.itemCount
                        val pastCount = layoutManager.findFirstVisibleItemPosition()
                        // Example: 3 visible items starting at position 7 of 10 gives 3 + 7 = 10,
                        // so a rightward scroll (dx > 0) at the end starts the load.
                        if (visibleCount + pastCount == totalCount && dx > 0) {
                            seenIds.add(carousel?.url ?: "")
                            loadCarousel()
                        }
                    }
                }
            })
        } else {
            medias = (chatMessage as MediaListMessage).mediaList
        }

        adapter.setMediaList(medias)
    }

    private fun loadCarousel() {
        adapter.showLoading()
        listener.loadCarousel(carousel?.url ?: "", object : CarouselCallback {
            override fun onCarouselUpdated() {
                adapter.hideLoading()
            }

            override fun onCarouselLoaded(newCarousel: CarouselMessage) {
                carousel = newCarousel
                // The new page's url replaces the old one, so the next scroll to the end can
                // request a further page; its items are appended in place.
                carousel?.carouselItems?.mediaList?.let { medias.addAll(it) }
                adapter.hideLoading()
            }
        })
    }

    override fun bindViews(itemView: View) {
        carouselRecycler = itemView.findViewById(R.id.cell_sky_chat_carousel_recycler_view)
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // position indexes medias, which also holds any appended pages.
        listener.onMediaClicked(medias[position])
    }

}
