/*
 * Shows a tab's quizzes as a RecyclerView of cover images and titles. Each bound holder stores the
 * quiz id in its item view's tag and sends clicks back to the adapter, which reports them through
 * an AdapterView.OnItemClickListener with a null parent. The quiz list is a public var, so the
 * owner can swap it but must then notify the adapter.
 */
package br.com.prisavex.selfcare.features.quiz.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.data.model.QuizHome
import com.bumptech.glide.Glide

class QuizAdapter(var quizList: List<QuizHome.QuizTab.QuizTabItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return createQuizHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates QuizViewHolder instances,
        // whatever the viewType.
        bindQuiz(holder as QuizViewHolder, position)
    }

    override fun getItemCount(): Int {
        return quizList.size
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.listener = listener
    }

    class QuizViewHolder(
            itemView: View,
            val quizAdapter: QuizAdapter
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(quiz: QuizHome.QuizTab.QuizTabItem) {

            Glide.with(itemView.context)
                    .load(quiz.image)
                    .into(itemView.findViewById<ImageView>(ViewIds.id.image_cover))

            itemView.findViewById<TextView>(ViewIds.id.name_quiz).text = quiz.title
            // The tag carries the quiz id for the click listener
            itemView.tag = quiz.quizId

            // The click listener is set again on every bind, so a recycled view reports the holder
            // it now belongs to.
            itemView.setOnClickListener {
                quizAdapter.onQuizClicked(this)
            }
        }

    }

    fun createQuizHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.view_quiz_list_tab_quize_adapter, parent, false)
        return QuizViewHolder(itemView, this)
    }

    fun bindQuiz(holder: QuizViewHolder, position: Int) {
        holder.bind(quizList[position])
    }

    private fun onQuizClicked(holder: QuizAdapter.QuizViewHolder) {
        // adapterPosition is read at click time, so it reflects moves made since binding. itemId
        // is NO_ID here because the adapter declares no stable ids.
        listener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }
}
