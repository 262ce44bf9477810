/*
 * Binds ChannelEntry rows to a RecyclerView using the same channel-info layout. Each holder shows
 * the title through formatName and loads channelImage into the cover with a cross-fade. Row taps
 * are passed to notifyItemClick, which reaches an AdapterView.OnItemClickListener only when one is
 * stored in onItemClickListener.
 */
package br.com.prisavex.selfcare.features.upgrade.packageDetail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.ChannelEntry
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ChannelInfoAdapterAlt(private var channels: List<ChannelEntry>) : RecyclerView.Adapter<ChannelInfoAdapterAlt.ChannelInfoAltViewHolder>() {

    /**
     * While this is null, notifyItemClick returns without doing anything.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ChannelInfoAltViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_package_detail_channel_info_content, parent, false)
        return ChannelInfoAltViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelInfoAltViewHolder, i: Int) {
        holder.bind(channels[i], this)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    private fun notifyItemClick(channelInfoViewHolder: ChannelInfoAltViewHolder) {
        if (onItemClickListener != null) {
            // The parent view is passed as null. The position and item id come from the tapped
            // holder at tap time, not from when the row was bound.
            onItemClickListener!!.onItemClick(null, channelInfoViewHolder.itemView, channelInfoViewHolder.adapterPosition,
                    channelInfoViewHolder.itemId)
        }
    }


    // Words of up to three letters are upper-cased, longer ones get a leading capital
    private fun formatName(value: String): String {
        // Example: "ESPN hd brasil" is lowercased, split on single spaces into espn, hd and
        // brasil, and returned as "Espn HD Brasil ". The result always ends with a space when
        // there is at least one word.
        var value = value
        value = value.toLowerCase()
        val array = value.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        value = ""
        for (aux in array) {
            if (aux.length > 3) {
                value += aux.substring(0, 1).toUpperCase() + aux.substring(1) + " "
            } else {
                value += aux.toUpperCase() + " "
            }
        }
        return value
    }

    inner class ChannelInfoAltViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal fun bind(channel: ChannelEntry, adapter: ChannelInfoAdapterAlt) = with(itemView) {
            findViewById<TextView>(ViewIds.Id.tv_channel_name).text = formatName(channel.title)
            Glide.with(context).load(channel.channelImage).transition(DrawableTransitionOptions.withCrossFade()).into(findViewById<ImageView>(ViewIds.Id.iv_cover))
            // The previous click listener on a recycled view is replaced on every bind, so a tap
            // reports the holder that is currently bound.
            itemView.setOnClickListener { adapter.notifyItemClick(this@ChannelInfoAltViewHolder) }
        }
    }
}
