/*
 * Shows a list of channels in a RecyclerView, each row with its title and a cover image loaded by
 * Glide. A row click goes from the holder back to the adapter, which forwards it to the single
 * listener registered through setOnItemClickListener, using the AdapterView click signature.
 */
package br.com.prisavex.selfcare.features.optional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.optional.model.ChannelModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.android.synthetic.main.view_package_detail_channel_info_content.view.*

class OptionalChannelAdapter(private var channels: List<ChannelModel>)
    : RecyclerView.Adapter<OptionalChannelAdapter.ChannelViewHolder>() {

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = ChannelViewHolder(inflater.inflate(R.layout.view_package_detail_channel_info_content, parent, false))
        return viewHolder
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channels[position], this)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    private fun notifyItemClick(channelViewHolder: ChannelViewHolder) {
        // Passes a null parent and the holder's adapter position as read at click time. The id is
        // RecyclerView's default, since getItemId is not overridden. Clicks are ignored while no
        // listener is set.
        itemClickListener?.onItemClick(null, channelViewHolder.itemView, channelViewHolder.adapterPosition, channelViewHolder.itemId)
    }

    inner class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(channel: ChannelModel, adapter: OptionalChannelAdapter) {
            with(itemView) {
                tv_channel_name.text = channel.title
                Glide.with(context)
                        .load(channel.image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(iv_cover)

                // The click handler is set again on every bind, so a recycled row reports the
                // position of the item it currently shows.
                setOnClickListener {
                    adapter.notifyItemClick(this@ChannelViewHolder)
                }
            }
        }

    }
}
