package br.com.prisavex.skyplayer.player.settings

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.skyplayer.R
import br.com.prisavex.skyplayer.player.model.SkyPlayerTrack

/** One row per track, the playing one in bold; a tap hands the track to onClick. */
class SkyPlayerTrackAdapter(
    private val tracks: List<SkyPlayerTrack>,
    private val onClick: (SkyPlayerTrack) -> Unit
) : RecyclerView.Adapter<SkyPlayerTrackAdapter.TrackViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder =
        TrackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sky_player_track, parent, false) as TextView)

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = tracks[position]
        holder.name.text = track.name
        holder.name.setTypeface(null, if (track.selected) Typeface.BOLD else Typeface.NORMAL)
        holder.name.setOnClickListener { onClick(track) }
    }

    override fun getItemCount(): Int = tracks.size

    class TrackViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
