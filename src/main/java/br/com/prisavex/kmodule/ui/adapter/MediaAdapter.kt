/*
 * Shows a list of media programs in a RecyclerView, optionally followed by loading placeholder
 * rows. Media rows are bound through MediaCarouselViewHolder, which is given this adapter when
 * created. Clicks are forwarded by dispatchItemClick to an AdapterView.OnItemClickListener.
 * showLoading, hideLoading and setMediaList each change state and then refresh every row.
 */
package br.com.prisavex.kmodule.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.kmodule.R2
import br.com.prisavex.kmodule.model2.MediaProgram
import br.com.prisavex.kmodule.ui.view.holder.MediaCarouselViewHolder
import br.com.prisavex.kmodule.ui.view.holder.PlaceholderViewHolder

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list passed to setMediaList as is; positions below its size index it directly.
     */
    private var mediaList: List<MediaProgram> = ArrayList()
    private var clickListener: AdapterView.OnItemClickListener? = null
    /**
     * When true, getItemCount adds two rows, and getItemViewType returns PLACE_HOLDER for
     * positions at or past mediaList.size.
     */
    private var loading: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R2.LayoutIds.item_k_media, parent, false)
                MediaCarouselViewHolder(view, this)
            }
            PLACE_HOLDER -> {
                PlaceholderViewHolder(LayoutInflater.from(parent.context).inflate(R2.LayoutIds.item_k_media_loading, parent, false))
            }
            else -> null!!
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders get no binding, so only positions below mediaList.size reach the
        // list lookup.
        if (holder is MediaCarouselViewHolder) {
            val mediaProgram = mediaList[position]

            // Linear programs show the time info and the hour; non-linear ones hide the time info.
            if (mediaProgram.linear) {
                holder.showTimeInfo()
            } else {
                holder.hideTimeInfo()
            }

            if (mediaProgram.linear) {
                holder.setHourVisible(true)
                holder.setHour(mediaProgram.scheduleText)
            } else {
                holder.hideTimeInfo()
            }

            holder.setTitle(mediaProgram.title)
            holder.setDay(mediaProgram.nextExhibitionText)
            holder.bindImage(mediaProgram)
            holder.setPlaceholderTitle(mediaProgram.title)

        }
    }

    /**
     * Example: with 3 programs while loading, positions 0 to 2 are ITEM and 3 and 4 are
     * PLACE_HOLDER.
     */
    override fun getItemViewType(position: Int) = if ((position >= mediaList.size) && loading) PLACE_HOLDER else ITEM

    // While loading, two placeholder items are appended after the media items
    override fun getItemCount(): Int = if (loading) mediaList.size + 2 else mediaList.size

    /**
     * The whole list is refreshed because the item count changes by two.
     */
    fun showLoading() {
        loading = true
        notifyDataSetChanged()
    }

    fun hideLoading() {
        loading = false
        notifyDataSetChanged()
    }

    fun setMediaList(mediaList: List<MediaProgram>) {
        this.mediaList = mediaList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        clickListener = onItemClickListener
    }

    /**
     * Does nothing without a listener; otherwise it passes a null parent, the holder's view, its
     * current adapter position and its item id.
     */
    fun dispatchItemClick(itemHolder: RecyclerView.ViewHolder) {
        val listener = clickListener
        if (listener != null) {
            listener.onItemClick(null, itemHolder.itemView,
                    itemHolder.adapterPosition, itemHolder.itemId)
        }
    }

    companion object {

        private const val ITEM = 0
        private const val PLACE_HOLDER = 1
    }
}
