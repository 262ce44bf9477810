package x

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.features.invoice.detail.bottomSheet.adapter.InvoiceBottomSheetType
import br.com.prisavex.models.app.model.NewInvoice
import br.com.prisavex.selfcare.R

/** The invoice sheet's actions, one row each; a tap goes to the listener. */
class InvoiceActionsAdapter(
    private val items: List<InvoiceBottomSheetType>,
    private val titles: List<String>
) : RecyclerView.Adapter<InvoiceActionsAdapter.Holder>() {

    interface Listener {
        fun onActionClick(type: InvoiceBottomSheetType)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.invoice_action_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_action, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = items[position]
        holder.title.text = titles[position]
        holder.itemView.isEnabled = type != InvoiceBottomSheetType.PLACEHOLDER
        holder.itemView.setOnClickListener { listener?.onActionClick(type) }
    }

    override fun getItemCount(): Int = items.size
}

/** Builds the invoice sheet's list: grey rows while loading, then the invoice's actions. */
object InvoiceActionsAdapterFactory {
    private const val PLACEHOLDER_ROWS = 4

    /** The actions an invoice offers; the customer's-word ones (paid, will pay, inform payment) last. */
    @JvmStatic
    fun actionsFor(invoice: NewInvoice, isInvoiceOverDue: Boolean): List<InvoiceBottomSheetType> =
        if (invoice.isPaid) {
            listOf(InvoiceBottomSheetType.INVOICE_SECOND)
        } else {
            listOfNotNull(
                InvoiceBottomSheetType.BAR_CODE,
                InvoiceBottomSheetType.CREDIT_CARD,
                InvoiceBottomSheetType.INVOICE_SECOND,
                InvoiceBottomSheetType.NEGOTIATE.takeIf { isInvoiceOverDue },
                InvoiceBottomSheetType.PAID,
                InvoiceBottomSheetType.NOT_PAID,
                InvoiceBottomSheetType.INFORM_PAYMENT
            )
        }

    @JvmStatic
    fun buildPlaceholder(context: Context, onBuilt: (InvoiceActionsAdapter) -> Unit) {
        val rows = List(PLACEHOLDER_ROWS) { InvoiceBottomSheetType.PLACEHOLDER }
        onBuilt(InvoiceActionsAdapter(rows, rows.map { "" }))
    }

    /** The first [actionsSize] actions of the invoice, the sheet's title and whether the amount warning shows. */
    @JvmStatic
    fun build(
        context: Context,
        invoice: NewInvoice,
        shouldDisplayWarning: Boolean,
        config: RemoteConfigReader,
        isInvoiceOverDue: Boolean,
        actionsSize: Int,
        onBuilt: (String, Boolean, InvoiceActionsAdapter) -> Unit
    ) {
        val actions = actionsFor(invoice, isInvoiceOverDue).take(actionsSize)
        val title = context.getString(
            if (invoice.isPaid) R.string.invoice_sheet_title_paid else R.string.invoice_sheet_title_pay
        )
        onBuilt(title, shouldDisplayWarning, InvoiceActionsAdapter(actions, actions.map { context.getString(titleOf(it)) }))
    }

    private fun titleOf(type: InvoiceBottomSheetType): Int = when (type) {
        InvoiceBottomSheetType.INFORM_PAYMENT -> R.string.invoice_sheet_action_inform_payment
        InvoiceBottomSheetType.BAR_CODE -> R.string.invoice_sheet_action_barcode
        InvoiceBottomSheetType.CREDIT_CARD -> R.string.invoice_sheet_action_card
        InvoiceBottomSheetType.PAID -> R.string.invoice_sheet_action_paid
        InvoiceBottomSheetType.INVOICE_SECOND -> R.string.invoice_sheet_action_pdf
        InvoiceBottomSheetType.NOT_PAID -> R.string.invoice_sheet_action_will_pay
        InvoiceBottomSheetType.NEGOTIATE -> R.string.invoice_sheet_action_negotiate
        InvoiceBottomSheetType.PIX -> R.string.invoice_sheet_action_pix
        InvoiceBottomSheetType.MORE_INFORMATION -> R.string.invoice_sheet_action_details
        InvoiceBottomSheetType.PLACEHOLDER -> R.string.invoice_sheet_action_details
    }
}
