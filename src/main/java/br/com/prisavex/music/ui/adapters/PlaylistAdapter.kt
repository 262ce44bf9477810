/*
 * A RecyclerView adapter for one playlist screen: position 0 is a header with the cover, name,
 * description, an artists row and radio and favorite buttons, and each later position is an
 * upcoming track with its start time. The playlist and the upcoming-track list come in through the
 * constructor and can be replaced by updatePlaylist, which makes no notify call itself. Once
 * updatePlaylist runs, headerVisible is false and the header is no longer rebound. The favorite
 * button keeps its on/off state in its view tag, which bind sets and the click handler toggles.
 */
package br.com.prisavex.music.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.music.R
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.model.PlaylistTrack
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class PlaylistAdapter(
    private val context: Context,
    private var playlist: Playlist,
    nextPlaylistList: List<PlaylistTrack>,
    private val headerListener: PlaylistHeaderListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val headerType = 0
    private val nextType = 1
    /**
     * Starts true and is only cleared by updatePlaylist; after that, onBindViewHolder leaves the
     * header holder showing whatever it last displayed.
     */
    private var headerVisible = true
    /**
     * Left without an initializer and assigned in the init block at the end of the class, which
     * runs during construction.
     */
    private var nextPlaylists: List<PlaylistTrack>

    /**
     * Inflates with the adapter's own context, not parent.context; every view type other than
     * headerType gets the next-track layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (i == headerType) {
            HeaderViewHolder2(inflater.inflate(R.layout.item_header_playlist, parent, false))
        } else {
            NextPlaylistViewHolder(
                inflater.inflate(
                    R.layout.item_next_playlist,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Replaces the playlist and, when present, its next playlists, and hides the next stations progress bar.
     */
    fun updatePlaylist(playlist: Playlist, headerView: View?) {
        // If the new playlist's nextPlaylist is null, the previous upcoming-track list is kept.
        this.playlist = playlist
        headerVisible = false
        playlist.nextPlaylist?.let {
            nextPlaylists = it
        }

        // The safe calls skip the progress bar when the header is not laid out or has no such child.
        headerView?.findViewById<ProgressBar>(R.id.pbNextStations)?.visibility = View.GONE
    }

    /**
     * Both branches come to 1 + size: one header plus each track, so 3 tracks give 4 items and an
     * empty list gives only the header.
     */
    override fun getItemCount(): Int {
        return if (nextPlaylists.isNotEmpty()) (1 + nextPlaylists.size) else 1
    }

    /**
     * Position 0 is the header, so track rows read nextPlaylists[i - 1]; position 3 shows
     * nextPlaylists[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is HeaderViewHolder2 && headerVisible) {
            holder.bind(
                context,
                playlist,
                headerListener
            )
        } else if (holder is NextPlaylistViewHolder) {
            holder.bind(nextPlaylists[i - 1])
        }
    }

    override fun getItemViewType(i: Int): Int {
        return if (i == 0) headerType else nextType
    }

    interface PlaylistHeaderListener {
        fun onRadioClick(playlist: Playlist)
        fun onFavoriteAdded(playlist: Playlist)
        fun onFavoriteRemoved(playlist: Playlist)
    }

    class HeaderViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            context: Context,
            playlist: Playlist,
            listener: PlaylistHeaderListener
        ) {
            // The radius of 8 is in pixels, the same value the carousel cards use.
            Glide.with(context)
                .setDefaultRequestOptions(RequestOptions().transform(RoundedCorners(8)))
                .load(playlist.imageUrl)
                .into(itemView.findViewById<ImageView>(R.id.ivPlaylistCover))

            itemView.findViewById<TextView>(R.id.tvPlaylistName).text = playlist.title
            itemView.findViewById<TextView>(R.id.tvPlaylistMusicCount).text =
                playlist.description
            // With null artists, rvArtists keeps any layout manager and adapter it already had,
            // which a recycled holder may carry over.
            val artists = playlist.artists
            if (artists != null) {
                val layoutManager =
                    LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                itemView.findViewById<RecyclerView>(R.id.rvArtists).layoutManager = layoutManager
                val artistAdapter = ArtistAdapter(
                    context,
                    artists
                )
                itemView.findViewById<RecyclerView>(R.id.rvArtists).adapter = artistAdapter
            }

            // A new listener each bind captures the current playlist, so the radio callback always
            // gets the bound one.
            itemView.findViewById<Button>(R.id.btListenRadio)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        listener.onRadioClick(playlist)
                    }
                })

            // The click reads the tag as the current state. When it is false, the handler calls
            // onFavoriteAdded, shows the filled icon and sets the tag to true; when true, it does
            // the reverse. The listener is called before the icon changes. If the tag is not a
            // Boolean, the click does nothing.
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (v.tag is Boolean) {
                            val isFavorite = (v.tag as Boolean)
                            if (!isFavorite) {
                                listener.onFavoriteAdded(playlist)
                                itemView.findViewById<Button>(R.id.ibPlaylistFavorite)
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_favorite_white_16dp,
                                        0,
                                        0,
                                        0
                                    )
                                itemView.findViewById<Button>(R.id.ibPlaylistFavorite).tag = true
                            } else {
                                listener.onFavoriteRemoved(playlist)
                                itemView.findViewById<Button>(R.id.ibPlaylistFavorite)
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_favorite_border_white_16dp,
                                        0,
                                        0,
                                        0
                                    )
                                itemView.findViewById<Button>(R.id.ibPlaylistFavorite).tag = false
                            }
                        }
                    }
                })

            // Update favorite state
            updateFavoriteState(context, playlist)
        }

        private fun updateFavoriteState(context: Context, playlist: Playlist) {
            // Only an explicit false shows the unfavorited state; any other value shows favorited.
            when {
                playlist.isFavorite == false -> showUnfavorited(context)
                else -> showFavorited(context)
            }
        }

        /**
         * Sets the tag to true so the click handler's next toggle removes the favorite. It also
         * hides the favorite progress bar and shows the button.
         */
        private fun showFavorited(context: Context) {
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite).tag = true
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_favorite_white_16dp,
                    0,
                    0,
                    0
                )

            itemView.findViewById<ProgressBar>(R.id.pbPlaylistFavorite).visibility = View.GONE
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite).visibility = View.VISIBLE
        }

        /**
         * Mirror of showFavorited, with tag false and the outline icon.
         */
        private fun showUnfavorited(context: Context) {
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite).tag = false
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_favorite_border_white_16dp,
                    0,
                    0,
                    0
                )

            itemView.findViewById<ProgressBar>(R.id.pbPlaylistFavorite).visibility = View.GONE
            itemView.findViewById<Button>(R.id.ibPlaylistFavorite).visibility = View.VISIBLE
        }
    }

    class NextPlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        fun bind(nextPlaylist: PlaylistTrack) {
            // Update texts to next playlist
            nextPlaylist.title?.name?.let {
                itemView.findViewById<TextView>(R.id.tvMusicName).text = it
            }
            nextPlaylist.artist?.name?.let {
                itemView.findViewById<TextView>(R.id.tvArtistName).text = it
            }

            nextPlaylist.toStart.let {
                val timestamp = it
                timestamp?.let {
                    val calendar = Calendar.getInstance()
                    // toStart is taken as seconds since the epoch and converted to milliseconds
                    // after toLong, so the multiplication is done in Long; 90 becomes 90000 ms.
                    calendar.time = Date(timestamp.toLong() * 1000)
                    calendar.timeZone = TimeZone.getTimeZone("America/Sao_Paulo")
                    // Formats as 24-hour HH:mm, using the formatter's time zone copied from the
                    // calendar.
                    val sdf = SimpleDateFormat("HH:mm")
                    sdf.timeZone = calendar.timeZone
                    itemView.findViewById<TextView>(R.id.tvSongTime).text = sdf.format(calendar.time)
                } ?: run {
                    itemView.findViewById<TextView>(R.id.tvSongTime).text = "00:00"
                }
            }
        }
    }

    /**
     * Runs during construction, after the property initializers above, storing the constructor
     * list as the initial upcoming tracks.
     */
    init {
        this.nextPlaylists = nextPlaylistList
    }
}
