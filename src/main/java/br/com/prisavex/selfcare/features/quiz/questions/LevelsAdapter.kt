/*
 * Lists quiz levels from a list that may be null, showing each item's text and, when it has one,
 * an image loaded by Glide. Each holder binds its own item and tags its row view with the item's
 * quizId, so a click listener can read the quiz from the view it receives. Unlike AnswersAdapter,
 * every click is forwarded to the listener, not only the first.
 */
package br.com.prisavex.selfcare.features.quiz.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.data.model2.QuizMenuItem
import com.bumptech.glide.Glide

class LevelsAdapter(private val levels: List<QuizMenuItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindLevel(holder as LevelHolder, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createLevelHolder(parent, viewType)
    fun createLevelHolder(parent: ViewGroup, i: Int): LevelHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_quiz_level, parent, false)
                .let { LevelHolder(it, this) }
    }

    /**
     * A null list counts as zero rows, so RecyclerView never binds against it.
     */
    override fun getItemCount(): Int = levels?.size ?: 0

    fun bindLevel(holder: LevelHolder, i: Int) = holder.bind(levels?.get(i))
    /**
     * Adiciona um listener para click no item.
     *
     * @param onItemClickListener o listener que será executado.
     */
    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    /**
     * Notifica o click no item do recycler view.
     *
     * @param holder o viewHolder correspondente ao item clicado.
     */
    private fun notifyItemClicked(holder: LevelHolder) {
        // The AdapterView argument is null, and the receiver gets the row view, position and item
        // id; nothing happens until a listener is set.
        itemClickListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    inner class LevelHolder(itemView: View, adapter: LevelsAdapter) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener { adapter.notifyItemClicked(this) }
        }

        fun bind(item: QuizMenuItem?) {
            // A null item leaves both the tag and the text null.
            itemView.tag = item?.quizId
            itemView.findViewById<TextView>(ViewIds.name).text = item?.text

            // GONE removes the image's space from the row when the item has no image; the views
            // are looked up again on every bind rather than kept in the holder.
            if(!item?.image.isNullOrEmpty()){
                itemView.findViewById<ImageView>(ViewIds.image).visibility = View.VISIBLE
                Glide.with(itemView.context).load(item?.image).into(itemView.findViewById<ImageView>(ViewIds.image))
            } else {
                itemView.findViewById<ImageView>(ViewIds.image).visibility = View.GONE
            }
        }
    }
}
