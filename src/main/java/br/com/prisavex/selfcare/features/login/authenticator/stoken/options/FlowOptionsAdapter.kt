/*
 * RecyclerView adapter listing the authentication choices on the options screen. Binding stores
 * each row's step in the row view's tag, then fills the title, description and icon according to
 * the step's concrete type. A tap reads the tag back and passes that step to itemClickListener,
 * which the owner assigns after constructing the adapter.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DoneStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DtoDisplayFlow

class FlowOptionsAdapter(private val flows: List<AuthenticatorStep>) : RecyclerView.Adapter<FlowOptionsAdapter.FlowViewHolder>() {

    /**
     * Defaults to a no-op, so taps made before the owner assigns a handler do nothing.
     */
    var itemClickListener: (AuthenticatorStep) -> Unit = { _ -> }

    inner class FlowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout must contain tv_title, tv_description and iv_icon; otherwise the !! fails
         * when the holder is built.
         */
        val titleView: TextView = view.findViewById<TextView>(ViewIds.Id.tv_title)!!
        val descriptionView: TextView = view.findViewById<TextView>(ViewIds.Id.tv_description)!!
        val iconView: ImageView = view.findViewById<ImageView>(ViewIds.Id.iv_icon)!!

        init {
            view.setOnClickListener {
                // The listener is read at tap time, so a handler assigned after holders already
                // exist still takes effect.
                val clickListener = itemClickListener
                val itemView = this.itemView
                val dtoFlow = itemView.tag as AuthenticatorStep
                clickListener.invoke(dtoFlow)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_login_options_item, parent, false)

        return FlowViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlowViewHolder, position: Int) {
        val context = holder.itemView.context
        val dtoFlow = flows[position]

        // The click handler casts this tag back to AuthenticatorStep, so it is reset on every bind
        // because holders are recycled across positions.
        holder.itemView.tag = dtoFlow
        if (dtoFlow is DtoDisplayFlow) {
            holder.titleView.text = context.getString(R.string.idpos_option_title)
            holder.descriptionView.text = context.getString(R.string.idpos_option_description)
            holder.iconView.setImageResource(R.drawable.ic_idpos)

        } else if (dtoFlow is DoneStep) {
            holder.titleView.text = context.getString(R.string.stoken_option_title)
            holder.descriptionView.text = context.getString(R.string.stoken_option_description)
            holder.iconView.setImageResource(R.drawable.ic_stoken)
        }
    }

    override fun getItemCount(): Int = flows.size
}
