/*
 * Adapts a fixed list of ReceiptEntry items into RecyclerView rows. onCreateViewHolder inflates
 * one row layout, and onBindViewHolder hands the entry at that position to the holder. The holder
 * fills in the title, subtitle and description, and reports clicks to the optional listener with
 * the entry's transaction id and raw title.
 */
package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.receipts.model.ReceiptEntry

class ReceiptListContract(private val items: List<ReceiptEntry>, private val listener: Listener?) : RecyclerView.Adapter<ReceiptListContract.ReceiptViewHolder>() {

    /**
     * Receives the entry's raw title, not the type label that the row displays.
     */
    interface Listener {
        fun onItemClick(transactionId: String, title: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_receipt_list_item, parent, false)

        return ReceiptViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    inner class ReceiptViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These are nullable because findViewById returns null when the inflated layout lacks the
         * id, and bind then skips that view through safe calls.
         */
        private val titleView: TextView?
        private val subtitleView: TextView?
        private val descriptionView: TextView?

        init {
            titleView = view.findViewById<TextView>(R.id.receipt_list_item_product_title)
            subtitleView = view.findViewById<TextView>(R.id.receipt_list_item_product_subtitle)
            descriptionView = view.findViewById<TextView>(R.id.receipt_list_item_product_description)
        }

        fun bind(model: ReceiptEntry, listener: Listener?) {
            titleView?.text = typeLabel(model.title)

            // Visibility is set in both branches because holders are reused, so a row that hid its
            // subtitle for one entry must show it again for the next.
            if (model.subtitle.isNotEmpty()) {
                subtitleView?.visibility = View.VISIBLE
                subtitleView?.text = model.subtitle
            } else {
                subtitleView?.visibility = View.GONE
            }

            descriptionView?.text = model.description

            // The listener is replaced on every bind so a reused row reports its current entry;
            // with a null listener a click does nothing.
            itemView.setOnClickListener {
                listener?.onItemClick(model.transactionId, model.title)
            }
        }

        // Maps the receipt type to its label; unknown types get an empty one.
        private fun typeLabel(type: String): String = when (type) {
            "invoice" -> itemView.resources.getString(R.string.fragment_receipt_list_invoice_type)
            "recharge" -> itemView.resources.getString(R.string.fragment_receipt_list_recharge_type)
            else -> ""
        }
    }
}
