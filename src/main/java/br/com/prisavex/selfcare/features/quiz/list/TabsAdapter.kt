/*
 * Renders quiz tabs as a horizontal strip and tracks one selected position, starting at 0. Each
 * holder stores the tab's quiz list in its item view tag. A click first reports the view to the
 * listener, then moves the selection and rebinds only the old and new rows so their style changes.
 * bindTab styles each row from selectedPosition before filling its text and tag.
 */
package br.com.prisavex.selfcare.features.quiz.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.data.model.QuizHome

class TabsAdapter (
        val tabs: List<QuizHome.QuizTab>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var listener: AdapterView.OnItemClickListener? = null

    /**
     * Index of the highlighted tab. Starting at 0 shows the first tab as selected before any
     * click, which matches the presenter showing the first tab's quizzes.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createTabHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TabViewHolder is ever created, so this cast holds.
        bindTab(holder as TabViewHolder, position)
    }

    override fun getItemCount(): Int {
        return tabs?.size ?: 0
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.listener = listener
    }

    fun createTabHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.view_quiz_list_tab_item_adapter, parent, false)
        return TabViewHolder(itemView, this)
    }

    fun bindTab(holder: TabViewHolder, position: Int) {
        // Both branches set every style property because holders are recycled: a row bound as
        // selected must be reset when it is reused for another position.
        if (selectedPosition == position) {
            holder.itemView.findViewById<TextView>(ViewIds.id.name_tab).background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_quiz_tab_selected)
            holder.itemView.findViewById<TextView>(ViewIds.id.name_tab).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.itemView.findViewById<TextView>(ViewIds.id.name_tab).setTypeface(null, Typeface.BOLD)
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.id.name_tab).background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_quiz_tab_unselected)
            holder.itemView.findViewById<TextView>(ViewIds.id.name_tab).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_primary_medium_emphasis ) )
            holder.itemView.findViewById<TextView>(ViewIds.id.name_tab).setTypeface(null, Typeface.NORMAL)
        }


        // With a null tab list no row is bound, since getItemCount is then 0.
        holder.bind(tabs?.get(position))
    }

    private fun onTabClicked(holder: TabViewHolder) {
        // The listener receives the row view, whose tag holds the tab's quiz list.
        listener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)

        val previousPosition = selectedPosition
        selectedPosition = holder.adapterPosition
        // Example: moving from tab 0 to tab 2 rebinds rows 0 and 2, so row 0 loses the selected
        // style and row 2 gains it. Tapping the already selected tab rebinds that same row twice.
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }


    class TabViewHolder (
            itemView: View,
            val adapter: TabsAdapter
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(tab: QuizHome.QuizTab?){
            // The tag carries the tab's quizzes for the click listener
            itemView.tag = tab?.quizList
            itemView.findViewById<TextView>(ViewIds.id.name_tab).text = tab?.title

            itemView.setOnClickListener {
                adapter.onTabClicked(this)
            }
        }
    }
}
