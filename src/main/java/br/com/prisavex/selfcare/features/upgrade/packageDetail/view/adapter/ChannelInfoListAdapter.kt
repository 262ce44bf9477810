/*
 * RecyclerView adapter for Channel rows from the upgrade model. It shares the channel-info layout
 * with the ChannelEntry adapters but accepts a nullable title. It loads imageUrl with a circle
 * crop before the cross-fade. Taps travel from each holder's click listener through
 * notifyItemClick to the optional AdapterView.OnItemClickListener.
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
import br.com.prisavex.selfcare.features.upgrade.model.Channel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class ChannelInfoListAdapter(private var channels: List<Channel>) : RecyclerView.Adapter<ChannelInfoListAdapter.ChannelInfoListViewHolder>() {

    /**
     * Remains null until setOnItemClickListener is called; a tap before then is ignored.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ChannelInfoListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_package_detail_channel_info_content, parent, false)
        return ChannelInfoListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelInfoListViewHolder, i: Int) {
        holder.bind(channels[i], this)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    private fun notifyItemClick(channelInfoListViewHolder: ChannelInfoListViewHolder) {
        if (onItemClickListener != null) {
            // The parent argument is null because no AdapterView is involved, and the position is
            // read when the tap happens.
            onItemClickListener!!.onItemClick(null, channelInfoListViewHolder.itemView, channelInfoListViewHolder.adapterPosition,
                    channelInfoListViewHolder.itemId)
        }
    }


    // Words of up to three letters are upper-cased, longer ones get a leading capital; null stays null
    private fun formatName(value: String?): String? {
        // A null title is returned as null right away, so the later calls never see null and the
        // cast of the split result holds.
        var value: String? = value ?: return value
        value = value?.toLowerCase()
        val array = value?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        value = ""
        // Example: "canal BOX sports" becomes "canal box sports", then "Canal BOX Sports ". Words
        // of one to three letters are fully upper-cased.
        for (aux in array as Array<out String>) {
            if (aux.length > 3) {
                value += aux.substring(0, 1).toUpperCase() + aux.substring(1) + " "
            } else {
                value += aux.toUpperCase() + " "
            }
        }
        return value
    }


    inner class ChannelInfoListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal fun bind(channel: Channel, adapter: ChannelInfoListAdapter) = with(itemView) {
            // A null title reaches setText as null, which the TextView shows as empty text.
            findViewById<TextView>(ViewIds.Id.tv_channel_name).text = formatName(channel.title)
            // The circle crop is applied before the cross-fade, so the round image is what fades
            // in.
            Glide.with(context).load(channel.imageUrl).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(findViewById<ImageView>(ViewIds.Id.iv_cover))
            itemView.setOnClickListener { adapter.notifyItemClick(this@ChannelInfoListViewHolder) }
        }
    }
}
