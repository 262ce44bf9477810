/*
 * Shows a list of TitledItem answers as rows, each displaying the item's title, and reports the
 * tapped item through a replaceable click callback. Each row stores its bound item in the view
 * tag, so the click handler can recover the item without tracking positions.
 */
package br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.model.TitledItem

class AnswersAdapter(
    private val answers: List<TitledItem>
) : RecyclerView.Adapter<AnswersAdapter.CustomViewHolder>() {

    // No-op until the fragment sets a listener
    internal var answerClickListener: (item: TitledItem) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent, viewType)

    override fun onBindViewHolder(holder: br.com.prisavex.selfcare.features.login.stepper.dialog.component.injector.AnswersAdapter.CustomViewHolder, position: Int) {
        bindAnswer(holder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val type = R.layout.view_login_address_item

        val view = inflater.inflate(type, parent, false)
        return CustomViewHolder(view)
    }

    fun bindAnswer(holder: CustomViewHolder, position: Int) {
        val item = answers[position]
        // The click listener in CustomViewHolder casts this tag back to TitledItem, so the tag has
        // to be set before a tap can reach the row.
        holder.itemView.tag = item
        holder.tvLabel.text = item.title
    }

    override fun getItemCount() = answers.size

    inner class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val tvLabel: TextView = view.findViewById(R.id.tv_label)

        init {
            // The listener is attached once per holder and reads answerClickListener only when a
            // tap happens, so a callback assigned after binding still takes effect.
            view.setOnClickListener {
                this@AnswersAdapter.answerClickListener.invoke(
                        itemView.tag as TitledItem
                )
            }
        }
    }

}
