/*
 * Shows a list of FeatureModel items in a RecyclerView. Each row gets a title, a description and
 * an image loaded by Glide with a cross-fade. A tap goes from the row's click listener to the
 * adapter's onItemClicked, which passes it on to an optional AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.features.optional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.optional.model.FeatureModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class OptionalFeaturesAdapter(
    private var features: List<FeatureModel>
) : RecyclerView.Adapter<OptionalFeaturesAdapter.FeatureViewHolder>() {

    /**
     * Stays null until it is set; while it is null, row taps do nothing.
     */
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_optional_feature,
            parent,
            false
        )
        return FeatureViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = features[position]
        holder.bind(feature, this)
    }

    override fun getItemCount(): Int = features.size

    /**
     * Reports the tap with a null parent. adapterPosition is RecyclerView.NO_POSITION (-1) if the
     * tap arrives while the row is pending removal.
     */
    private fun onItemClicked(holder: FeatureViewHolder) {
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClick(
                null,
                holder.itemView,
                holder.adapterPosition,
                holder.itemId
            )
        }
    }

    inner class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            feature: FeatureModel,
            adapter: OptionalFeaturesAdapter
        ) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_title).text = feature.title
                findViewById<TextView>(R.id.tv_description).text = feature.description

                // Glide replaces any earlier request for this ImageView, so a recycled row does
                // not end up showing the previous item's image.
                Glide
                    .with(context)
                    .load(feature.image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<ImageView>(R.id.iv_icon_channel))

                // Set again on every bind, replacing the listener from the row's previous item.
                // The position is read at click time, not captured here.
                this@FeatureViewHolder.itemView.setOnClickListener {
                    adapter.onItemClicked(this@FeatureViewHolder)
                }
            }
        }
    }
}
