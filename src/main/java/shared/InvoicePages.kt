package shared

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import br.com.prisavex.features.invoice.detail.InvoiceDetailedActivity
import br.com.prisavex.models.app.model.NewInvoice
import br.com.prisavex.selfcare.R
import java.text.NumberFormat
import java.util.Locale

/** The invoice screen's pages, one an invoice, in the order given. */
class InvoicePagerAdapter(
    fragmentManager: FragmentManager,
    private val invoices: List<NewInvoice>,
    private val isFromFlow: Boolean
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = invoices.size

    override fun getItem(position: Int): Fragment = InvoicePageFragment.newInstance(invoices[position], isFromFlow)

    override fun getPageTitle(position: Int): CharSequence = invoices[position].dueMonthName
}

/** One invoice: its amount, due date and status, and the main action (pay, or see the receipts of a paid one). */
class InvoicePageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val invoice = requireArguments().getSerializable(ARG_INVOICE) as NewInvoice
        val showDetails = requireArguments().getBoolean(ARG_FROM_FLOW)
        view.findViewById<TextView>(R.id.invoice_page_value).text =
            NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(invoice.value)
        view.findViewById<TextView>(R.id.invoice_page_due_date).text =
            getString(R.string.invoice_page_due_date, invoice.dueDateFormatted)
        view.findViewById<TextView>(R.id.invoice_page_status).text = invoice.status?.statusDescription
        view.findViewById<Button>(R.id.invoice_page_main_action).apply {
            setText(if (invoice.isPaid) R.string.invoice_page_receipts else R.string.invoice_page_pay)
            setOnClickListener {
                (activity as? InvoiceDetailedActivity)?.onMainActionClicked(invoice.isPaid, showDetails)
            }
        }
    }

    companion object {
        private const val ARG_INVOICE = "ARG_INVOICE"
        private const val ARG_FROM_FLOW = "ARG_FROM_FLOW"

        fun newInstance(invoice: NewInvoice, isFromFlow: Boolean) = InvoicePageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_INVOICE, invoice)
                putBoolean(ARG_FROM_FLOW, isFromFlow)
            }
        }
    }
}

/** A tab of the invoice screen: the invoice's due month, coloured by its status (none while loading). */
class InvoiceTabView(context: Context, invoice: NewInvoice?) {
    val customView: View = LayoutInflater.from(context).inflate(R.layout.tab_invoice, null).apply {
        val month = findViewById<TextView>(R.id.invoice_tab_month)
        if (invoice != null) {
            month.text = invoice.dueDateFormatted
            month.setTextColor(ContextCompat.getColor(context,
                if (invoice.isPaid) R.color.invoice_green_accessibility else R.color.invoice_orange_accessibility))
        }
    }
}

/** Shown when the signature has no invoices. */
class InvoiceEmptyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_empty, container, false)
}
