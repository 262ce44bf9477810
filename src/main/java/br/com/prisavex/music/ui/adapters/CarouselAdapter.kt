/*
 * Shows a vertical list of carousels, and each carousel row hosts its own horizontal RecyclerView
 * backed by CarouselAdapter2 and built from that carousel's playlists. When a horizontal list
 * stops scrolling, the row reports the carousel, its outer position, its playlists and the visible
 * range to the CarouselListener. Item clicks inside a carousel go to the separate CarouselAdapter2
 * listener.
 */
package br.com.prisavex.music.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.music.R2
import br.com.prisavex.music.model.Carousel
import br.com.prisavex.music.model.Playlist

class CarouselAdapter(
    homeOfPlaylist: List<Carousel>,
    private val carouselListener: CarouselListener,
    private val carouselItemlistener: CarouselAdapter2.CarouselListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list passed most recently; bound positions index into it directly.
     */
    private var carousels = homeOfPlaylist

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createCarouselViewHolder(parent, viewType)
    }

    override fun getItemCount() = carousels.size

    /**
     * Only swaps the list reference. Rows on screen change only after one of this adapter's notify
     * methods is called.
     */
    fun updateCarousels(list: List<Carousel>) {
        carousels = list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindCarouselViewHolder(holder as CarouselViewHolder2, position)
    }

    fun bindCarouselViewHolder(holder: CarouselViewHolder2, position: Int) {
        holder.bind(carousels[position], position)
    }

    fun createCarouselViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder2 {
        return CarouselViewHolder2(
            LayoutInflater.from(parent.context)
                .inflate(R2.layout.item_home_carousel_playlist, parent,
                    false), carouselListener, carouselItemlistener)
    }

    class CarouselViewHolder2(
        itemView: View,
        private val carouselListener: CarouselListener,
        private val carouselItemlistener: CarouselAdapter2.CarouselListener
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Kept so that rebinding a recycled holder removes its old listener first. Without this,
         * listeners pile up on the inner list and report stale carousels and positions.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        /**
         * Builds a new layout manager and CarouselAdapter2 on every bind. When playlists is null,
         * the inner list keeps whatever adapter and listener an earlier bind left on it.
         */
        fun bind(carousel: Carousel, position: Int) {
            itemView.findViewById<TextView>(R2.id.tvMusicCarouselTitle).text = carousel.title

            val linearLayoutManager = LinearLayoutManager(itemView.context)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL


            carousel.playlists?.let { songs ->
                val carouselAdapter =
                    CarouselAdapter2(carousel.title, songs.size, songs, carouselItemlistener)
                itemView.findViewById<RecyclerView>(R2.id.rvMusicCarousel).adapter = carouselAdapter
                itemView.findViewById<RecyclerView>(R2.id.rvMusicCarousel).layoutManager =
                    linearLayoutManager
                scrollListener?.let {
                    itemView.findViewById<RecyclerView>(R2.id.rvMusicCarousel).removeOnScrollListener(it)
                }
                itemView.findViewById<RecyclerView>(R2.id.rvMusicCarousel).addOnScrollListener(
                    object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Fires once a drag or fling settles. The range passed is the first
                            // and last visible positions, counting partly visible items, or
                            // RecyclerView.NO_POSITION for both when the list is empty.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                carouselListener.onItemClick(
                                    carousel,
                                    position,
                                    songs,
                                    linearLayoutManager.findFirstVisibleItemPosition(),
                                    linearLayoutManager.findLastVisibleItemPosition()
                                )
                            }
                        }
                    }.also { scrollListener = it }
                )
            }
        }
    }

    interface CarouselListener {
        fun onItemClick(
            musicCarousel: Carousel,
            position: Int,
            playlists: List<Playlist>,
            findFirstCompletelyVisibleItemPosition: Int,
            findLastCompletelyVisibleItemPosition: Int
        )
    }
}
