/*
 * RecyclerView adapter for a list of ChannelEntry rows. Every row is inflated from the same
 * channel-info layout, and the holder's bind fills in the title, passed through formatName, and
 * loads the channel image with a cross-fade. A tap on a row goes from the holder's click listener
 * to notifyItemClick, which forwards it to the AdapterView.OnItemClickListener stored by
 * setOnItemClickListener, if there is one.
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

class ChannelInfoAdapter(private var channels: List<ChannelEntry>) : RecyclerView.Adapter<ChannelInfoAdapter.ChannelInfoViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and notifyItemClick drops taps until
     * then.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ChannelInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_package_detail_channel_info_content, parent, false)
        return ChannelInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelInfoViewHolder, i: Int) {
        holder.bind(channels[i], this)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private fun notifyItemClick(channelInfoViewHolder: ChannelInfoViewHolder) {
        if (onItemClickListener != null) {
            // There is no AdapterView here, so the parent argument is null. The position is read
            // when the tap happens, so it follows the row after moves and recycling.
            onItemClickListener!!.onItemClick(null, channelInfoViewHolder.itemView, channelInfoViewHolder.adapterPosition,
                    channelInfoViewHolder.itemId)
        }
    }


    // Words of up to three letters are upper-cased, longer ones get a leading capital
    private fun formatName(value: String): String {
        // Example: "TV GLOBO news" is lowercased to "tv globo news", split into tv, globo and
        // news, and returned as "TV Globo News ". Every word adds a trailing space, and two spaces
        // in a row add an empty word that adds one more space.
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

    inner class ChannelInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal fun bind(channel: ChannelEntry, adapter: ChannelInfoAdapter) = with(itemView) {
            findViewById<TextView>(ViewIds.Id.tv_channel_name).text = formatName(channel.title)
            Glide.with(context).load(channel.channelImage).transition(DrawableTransitionOptions.withCrossFade()).into(findViewById<ImageView>(ViewIds.Id.iv_cover))
            // The listener is set again on each bind and replaces the one left on a recycled view.
            itemView.setOnClickListener { adapter.notifyItemClick(this@ChannelInfoViewHolder) }
        }
    }
}
