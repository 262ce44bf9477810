/*
 * Shows a question's answers as RecyclerView rows: the text, an optional image loaded by Glide, a
 * background colored by correctness, and a divider on every row except the last.
 * onCreateViewHolder and onBindViewHolder delegate to createAnswerHolder and bindAnswer, and the
 * cast to AnswerHolder relies on this adapter creating every holder. Each holder sends its row
 * click back to the adapter, which passes it on to the listener set through
 * setOnItemClickListener. All rows share one clicked flag, so only one click per adapter is ever
 * reported.
 */
package br.com.prisavex.selfcare.features.quiz.questions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.data.model2.QuizAnswer
import com.bumptech.glide.Glide

class AnswersAdapter(private val answers: List<QuizAnswer>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Set after the first reported click and never cleared here, so later taps on any row are
     * ignored.
     */
    private var clicked: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindAnswer(holder as AnswerHolder, position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createAnswerHolder(parent, viewType)
    fun createAnswerHolder(parent: ViewGroup, i: Int): AnswerHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.adapter_answer_question, parent, false)
                .let { AnswerHolder(it, this) }
    }

    override fun getItemCount(): Int = answers.size

    fun bindAnswer(holder: AnswerHolder, i: Int) {
        answers[i].let { answer ->
            holder.name.text = answer.text

            if (!answer.image.isNullOrEmpty()) {
                holder.image.visibility = View.VISIBLE
                Glide.with(holder.itemView.context).load(answer.image).into(holder.image)
            } else {
                holder.image.visibility = View.GONE
            }

            // True paints the row green, false paints it tan, and null leaves the background as it
            // was.
            when (answer.answerCorrect) {
                true -> holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_lime_green_50))
                else -> if (answer.answerCorrect == false) holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.light_tan))
            }

            // With four answers, only position 3 hides its divider.
            holder.divider.visibility = if (i == answers.size - 1) View.GONE else View.VISIBLE

        }
    }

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
    private fun notifyItemClicked(holder: AnswerHolder) {
        // While no listener is set the flag stays false, so a listener attached later still
        // receives the first click.
        if (itemClickListener != null && !clicked) {
            itemClickListener!!.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
            clicked = true
        }
    }

    inner class AnswerHolder(itemView: View, adapter: AnswersAdapter) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is forced with !!, so the layout must contain all three ids or creating the
         * holder throws.
         */
        internal val image: ImageView = itemView.findViewById(ViewIds.image)!!
        internal val name: TextView = itemView.findViewById(ViewIds.name)!!
        internal val divider: View = itemView.findViewById<View>(ViewIds.divider)!!

        init {

            itemView.setOnClickListener { adapter.notifyItemClicked(this) }
        }
    }
}
