/*
 * Binds a list of episodes into RecyclerView rows, each showing a season and episode label, a
 * subtitle, a thumbnail and a collapsible description. onBindViewHolder hands each episode to the
 * inner holder's bind, which fills the views and wires the episode's actions to the shared
 * listener. Action types decide the row's look and clicks: a see-more action enables the read-more
 * link, any other action makes the thumbnail clickable, and having no play action adds a darkening
 * overlay and a lock. setEpisodes swaps the whole list and redraws every row.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.components.ExpandableTextView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.programSheet.model.ActionType
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2.Episode
import com.bumptech.glide.Glide

internal class EpisodeAdapter(
    private var episodes: List<Episode>,
    private val trimLines: Int
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

    /**
     * Read at click time, so it may be assigned after binding; while it is null, taps on read-more
     * and on the thumbnail do nothing.
     */
    var listener: EpisodeActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.program_sheet_episode_item, parent, false)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        // bind only ever makes the darkness, lock and play views visible and never hides them
        // again, so keeping holders out of reuse stops one episode's overlays from showing on
        // another.
        holder.setIsRecyclable(false)
        holder.bind(episodes[position])
    }

    override fun getItemCount(): Int = episodes.size

    fun setEpisodes(episodes: List<Episode>) {
        this.episodes = episodes
        // Rebinds every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    inner class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal fun bind(episode: Episode): Unit? {
            // Season 2, episode 5 gives "T2 E5", and a non-empty channel name is appended after "
            // - ".
            var episodeData = "T${episode.seasonNumber} E${episode.episodeNumber}"
            if (episode.channelName.isNotEmpty()) {
                episodeData = "$episodeData - ${episode.channelName}"
            }

            itemView.findViewById<TextView>(R.id.tv_data_episode).text = episodeData
            itemView.findViewById<TextView>(R.id.tv_title_episode).text = episode.subtitle

            Glide
                .with(itemView.context)
                .load(episode.thumbUrl).into(itemView.findViewById<ImageView>(R.id.ivThumb))

            val lineHeight = itemView.resources.getDimensionPixelSize(R.dimen.line_extra_space_6).toFloat()
            itemView.findViewById<ExpandableTextView>(R.id.tvTextCollapsed).setLineSpacing(lineHeight, 1f)

            try {
                itemView.findViewById<ExpandableTextView>(R.id.tvTextCollapsed).text = episode.description
            } catch (e: Exception) {
            }

            val hasNoPlayAction = episode.actions.hasNoPlayAction()
            if (hasNoPlayAction) {
                itemView.findViewById<RelativeLayout>(R.id.ivDarkness).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_lock).visibility = View.VISIBLE
            }

            // Yields null when the episode has no actions, otherwise Unit once the loop ends.
            return episode.actions?.let { actions ->
                for (action in actions) {
                    // With several non-see-more actions, each one replaces the thumbnail's click
                    // listener, so only the last of them in the list reaches onEpisodeClick.
                    when (action.type) {
                        ActionType.SEE_MORE.value -> {
                            itemView.findViewById<ExpandableTextView>(R.id.tvTextCollapsed).apply {
                                // Qualified with the adapter label because the view's own
                                // trimLines property shadows the constructor value inside apply.
                                trimLines = this@EpisodeAdapter.trimLines
                                setOnReadMoreClickListener(object : ExpandableTextView.OnReadMoreClickListener {
                                    override fun onReadMoreClick() {
                                        listener?.onSeeMore(action)
                                    }
                                })
                            }
                        }
                        else -> {
                            // Any action other than see-more makes the thumbnail clickable
                            itemView.findViewById<CardView>(R.id.cardThumb).setOnClickListener { listener?.onEpisodeClick(action) }
                            if (action.type == ActionType.PLAY.value) {
                                itemView.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        private fun List<ProgramAction>?.hasNoPlayAction(): Boolean = this!!.none { it.type == ActionType.PLAY.value }
    }

    interface EpisodeActionListener {
        fun onSeeMore(action: ProgramAction)
        fun onEpisodeClick(action: ProgramAction)
    }
}
