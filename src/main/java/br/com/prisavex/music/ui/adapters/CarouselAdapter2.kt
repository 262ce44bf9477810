/*
 * A RecyclerView adapter that shows one card per playlist, with the title, a cover loaded through
 * Glide with rounded corners, and a listener count. Taps are forwarded to a CarouselListener. The
 * adapter holds the carousel-wide title and id and passes them into each holder's bind along with
 * the playlist and its position. Each bind shows the placeholder view again, and Glide's ready
 * callback swaps it for the cover once the image arrives.
 */
package br.com.prisavex.music.ui.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.music.R
import br.com.prisavex.music.model.Playlist
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class CarouselAdapter2(
    private val title: String,
    private val carouselId: Int,
    private val playlists: List<Playlist>,
    private val listener: CarouselListener
) : RecyclerView.Adapter<CarouselAdapter2.CarouselItemHolder>() {

    /**
     * The adapter position i selects playlists[i] and is also passed on as the click position, so
     * reported positions start at 0 within this list.
     */
    override fun onBindViewHolder(holder: CarouselItemHolder, i: Int) {
        holder.bind(title, carouselId, playlists[i], i, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CarouselItemHolder =
        CarouselItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_playlist, parent, false)
        )

    /**
     * An empty playlist list yields zero cards.
     */
    override fun getItemCount(): Int = playlists.size

    class CarouselItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Corner radius handed to Glide's RoundedCorners, which measures it in pixels.
         */
        private val roundCorners = 8

        @SuppressLint("SetTextI18n")
        fun bind(
            carouselTitle: String,
            carouselId: Int,
            playlist: Playlist,
            position: Int,
            listener: CarouselListener
        ) {
            itemView.findViewById<TextView>(R.id.tvMediaTitle).text = playlist.title
            // A recycled holder may still have the placeholder hidden from an earlier load, so it
            // is shown again before the new request starts.
            itemView.findViewById<View>(R.id.vHomeItemPlaceholder).visibility = View.VISIBLE

            Glide
                .with(itemView.context)
                .setDefaultRequestOptions(RequestOptions().transform(RoundedCorners(roundCorners)))
                .load(playlist.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still put the drawable into the ImageView after
                    // the placeholder is hidden and the cover shown.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        itemView.findViewById<View>(R.id.vHomeItemPlaceholder).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.ivMediaCover).visibility = View.VISIBLE
                        return false
                    }

                    // On failure nothing hides the placeholder, so it stays visible; returning
                    // false leaves failure handling to Glide.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ) = false
                })
                .into(itemView.findViewById<ImageView>(R.id.ivMediaCover))
            // Context.getColor(int) exists only from API 23 (M); on older devices the cover keeps
            // its layout background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemView.findViewById<ImageView>(R.id.ivMediaCover).setBackgroundColor(
                    itemView.context.getColor(android.R.color.transparent)
                )
            }

           // The count and the localized word are joined with one space, so 120 listeners reads as
           // "120 " followed by the listening string.
           itemView.findViewById<TextView>(R.id.tvHomeListenersNumber).text =
                playlist.listeners.toString() + " " + itemView.context.resources.getString(R.string.listening)

            // Each bind sets a new click listener on the container, so the captured playlist and
            // position always match the latest bind.
            itemView.findViewById<LinearLayout>(R.id.llContainer).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener.onPlaylistClick(playlist, carouselTitle, carouselId, position)
                }
            })
        }
    }

    interface CarouselListener {
        /**
         * Receives the tapped playlist together with the carousel title and id it came from and
         * its 0-based position in that carousel.
         */
        fun onPlaylistClick(playlist: Playlist, carouselTitle: String, carouselId: Int, position: Int)
    }
}
