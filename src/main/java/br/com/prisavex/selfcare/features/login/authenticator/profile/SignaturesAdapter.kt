/*
 * Renders a fixed list of Subscription items in a RecyclerView, one row per entry in the given
 * order. Each bind stores the item in the row's tag. The listener, set once per holder, reads that
 * tag back and passes it to onSignatureClick, so a recycled row always reports the item it
 * currently shows.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.Subscription
import org.apache.commons.lang3.text.WordUtils

class SignaturesAdapter(private val signatures: List<Subscription>) : RecyclerView.Adapter<SignaturesAdapter.SignatureViewHolder>() {

    /**
     * The owner replaces this after construction; the default ignores clicks.
     */
    var onSignatureClick: (signature: Subscription) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignatureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_login_signatures_item, parent, false)
        return SignatureViewHolder(view)
    }

    override fun onBindViewHolder(holder: SignatureViewHolder, position: Int) {
        val context = holder.itemView.context
        val signature = signatures[position]

        // the click listener reads the bound signature back from the tag
        holder.itemView.tag = signature

        // A null line1 clears the address view's text. Example: "RUA DAS FLORES"
        // becomes "Rua Das Flores".
        holder.addressView.text = signature.installation.line1?.let {
            WordUtils.capitalize(it.toLowerCase())
        } ?: ""
        holder.numberView.text = context.getString(R.string.login_signature_number, signature.id)
        holder.typeView.text = signature.type
        // Inactive subscriptions get the canceled label in the lighter black_38 color, and active
        // ones get the active label in black_60.
        if (!signature.isActive) {
            holder.statusView.text = context.getString(R.string.signature_status_canceled)
            holder.statusView.setTextColor(context.resources.getColor(R.color.black_38))
        } else {
            holder.statusView.text = context.getString(R.string.signature_status_active)
            holder.statusView.setTextColor(context.resources.getColor(R.color.black_60))
        }

        // Hides the divider only on the final row, and INVISIBLE keeps its space in the layout.
        // Example: with 3 items, position 2 hides it and positions 0 and 1 show it.
        holder.divider.visibility = if (position == signatures.lastIndex) View.INVISIBLE else View.VISIBLE
    }

    override fun getItemCount() = signatures.size

    /**
     * Inner so the listener reads the adapter's onSignatureClick at click time, which means a
     * callback assigned after holders exist still takes effect.
     */
    inner class SignatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions throw when the holder is created if the inflated row lacks any
         * of these views.
         */
        val addressView: TextView = view.findViewById<TextView>(ViewIds.id.tv_address)!!
        val numberView: TextView = view.findViewById<TextView>(ViewIds.id.tv_signature_number)!!
        val typeView: TextView = view.findViewById<TextView>(ViewIds.id.tv_signature_type)!!
        val statusView: TextView = view.findViewById<TextView>(ViewIds.id.tv_signature_status)!!
        val divider: View = view.findViewById<View>(ViewIds.id.divider)!!

        init {
            view.setOnClickListener {
                onSignatureClick(itemView.tag as Subscription)
            }
        }
    }
}
