/*
 * Shows a list of UserProfile entries in a RecyclerView, with one row per artist. Each row shows
 * the artist's name and a circle-cropped picture loaded by Glide.
 */
package br.com.prisavex.music.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.music.R2
import br.com.prisavex.music.model.UserProfile

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ArtistAdapter(private val context: Context, private val artistList: List<UserProfile>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createArtistViewHolder(parent, viewType)
    }

    override fun getItemCount() = artistList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createArtistViewHolder is the only source of holders and
        // getItemViewType is not overridden.
        bindArtistViewHolder(holder as ArtistViewHolder, position)
    }

    fun bindArtistViewHolder(holder: ArtistViewHolder, position: Int) {
        holder.bind(context, artistList[position])
    }

    /**
     * attachToRoot is false: the parent supplies the layout params, and RecyclerView attaches the
     * row itself.
     */
    fun createArtistViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        return ArtistViewHolder(
            LayoutInflater.from(context)
                .inflate(R2.layout.item_artist, parent, false)
        )
    }

    class ArtistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looks up both views on every bind. Glide.with(context) ties the image load to that
         * context's lifecycle, and loading into the ImageView cancels any earlier request made for
         * a recycled row.
         */
        fun bind(context: Context, artist: UserProfile) {
            itemView.findViewById<TextView>(R2.id.tvArtistInThisStationName).text = artist.name

            val requestOptions = RequestOptions().circleCrop()
            Glide.with(context)
                .applyDefaultRequestOptions(requestOptions)
                .load(artist.picture)
                .into(itemView.findViewById<ImageView>(R2.id.ivProfileArtist))

        }
    }
}
