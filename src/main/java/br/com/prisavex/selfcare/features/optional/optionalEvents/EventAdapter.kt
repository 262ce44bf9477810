/*
 * Shows EventModel entries as carousel cards with a background image, an optional matchup of two
 * team slots and a price, loading the images through Glide. Rows are inflated by inflateViewHolder
 * and sized by the item count at that moment. EventViewHolder.bind fills each row, looking up its
 * views with findViewById on every bind. Taps go from the card's click listener through
 * notifyItemClicked to onItemClickListener when it is not null.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.optional.model.EventModel
import com.bumptech.glide.Glide

class EventAdapter(private var events: List<EventModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder
        as EventViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int)
            = EventViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_optional_carrousel_event, parent, false).apply {
                // The size is chosen when a row is created. With one event the card fills the
                // parent in both directions; with two or more events each card wraps its content.
                this.layoutParams = if (itemCount == 1) LinearLayoutCompat.LayoutParams(MATCH_PARENT, MATCH_PARENT) else {
                    LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                }
            })

    fun bindViewHolder(holder: EventViewHolder, position: Int) = holder.bind(events[position], this)

    override fun getItemCount(): Int = events.size

    private fun notifyItemClicked(holder: EventViewHolder) {
        // The parent argument is null and itemId is NO_ID without stable ids; adapterPosition
        // reflects the card's position at tap time.
        onItemClickListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    inner class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @SuppressLint("Range")
        fun bind(event: EventModel, adapter: EventAdapter) = with(itemView) {

            Glide.with(this).load(event.backgroundImage).into(findViewById<ImageView>(R.id.ivBanner))

            // When teams is null or empty the versus label and team views are hidden and cleared.
            // A non-empty list shows the label.
            if (event.teams.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvEventVs).visibility = View.GONE
                findViewById<ImageView>(R.id.ivFirstTeam).visibility = View.GONE
                findViewById<ImageView>(R.id.ivSecondTeam).visibility = View.GONE
                findViewById<TextView>(R.id.tvFirstTeam).text = ""
                findViewById<TextView>(R.id.tvSecondTeam).text = ""
            }
            // This block also runs for an empty list: it first makes the versus label visible, and
            // then the else branch below hides it again.
            event.teams?.let {
                findViewById<TextView>(R.id.tvEventVs).visibility = View.VISIBLE
                if (it.isNotEmpty()) {
                    // the first team fills the first slot, every other team the second one
                    for ((i, team) in it.withIndex()) {
                        // Both image views are shown or hidden once per team, so the last team in
                        // the list decides. Teams [A with image, B without] hide both views. Teams
                        // [A without, B with] show both, and the first slot keeps whatever image
                        // it already held.
                        if (team.image.isEmpty()) {
                            findViewById<ImageView>(R.id.ivFirstTeam).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivSecondTeam).visibility = View.GONE
                        } else {
                            findViewById<ImageView>(R.id.ivFirstTeam).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivSecondTeam).visibility = View.VISIBLE
                            // With three teams A, B and C, B's image is loaded into the second
                            // slot and then replaced by C's image.
                            if (i != 0) {
                                Glide.with(this).load(team.image).into(findViewById<ImageView>(R.id.ivSecondTeam))
                            } else {
                                Glide.with(this).load(team.image).into(findViewById<ImageView>(R.id.ivFirstTeam))
                            }
                        }

                        // An empty shortName skips the write, so the slot keeps its current text,
                        // which on a recycled card may come from an earlier event.
                        if (team.shortName.isNotEmpty()) {
                            if (i != 0) findViewById<TextView>(R.id.tvSecondTeam).text = team.shortName
                            else findViewById<TextView>(R.id.tvFirstTeam).text = team.shortName
                        }
                    }
                } else {
                    findViewById<TextView>(R.id.tvEventVs).visibility = View.GONE
                }
            }
            // The price string is shown as given, with no string-resource formatting, unlike the
            // confirmation adapters.
            findViewById<TextView>(R.id.tvPrice).text = event.price

            setOnClickListener {
                adapter.notifyItemClicked(this@EventViewHolder)
            }
        }
    }
}
