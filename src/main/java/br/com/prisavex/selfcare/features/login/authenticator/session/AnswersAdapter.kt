/*
 * RecyclerView adapter that lists security answers as text rows and reports the tapped answer
 * through onItemClick. Each bind stores its answer in the row's tag. The click listener, set once
 * per holder, reads that tag at click time, so recycled rows report their current answer.
 */
package br.com.prisavex.selfcare.features.login.authenticator.session

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityAnswerRequest as AuthenticatorAnswer

class AnswersAdapter (private val answers: List<AuthenticatorAnswer>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The default ignores clicks. Reassigning it affects existing rows too, because the listener
     * reads this property when tapped.
     */
    var onItemClick: (AuthenticatorAnswer) -> Unit = { _ -> }

    /**
     * The cast holds because onCreateViewHolder always returns a CustomViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindHolder(holder as CustomViewHolder, position)

    override fun getItemCount() = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createHolder(parent, viewType)

    fun createHolder(parent: ViewGroup, viewType: Int) : CustomViewHolder {

        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.view_login_address_item, parent, false)
        return CustomViewHolder(inflatedView)
    }

    fun bindHolder(holder: CustomViewHolder, position: Int) {

        val answersResult = answers[position]
        // This tag is what the holder's click listener passes to onItemClick.
        holder.itemView.tag = answersResult
        holder.tvLabel.text = answersResult.answer
    }

    /**
     * Declared inner so its click listener can reach the adapter's onItemClick.
     */
    inner class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLabel: TextView = view.findViewById(ViewIds.tv_label)

        init {

            view.setOnClickListener {

                onItemClick(itemView.tag as AuthenticatorAnswer)
            }
        }
    }
}
