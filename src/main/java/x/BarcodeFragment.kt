package x

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.prisavex.models.app.model.NewInvoice
import java.util.Locale

/** The invoice's payment page: total, due date and the payment code (the barcode's digit line). */
class BarcodeFragment : Fragment() {

    companion object {
        private const val ARG_PAYMENT_CODE = "arg_payment_code"
        private const val ARG_TOTAL = "arg_total"
        private const val ARG_DUE_DATE = "arg_due_date"
        private const val ARG_STATUS = "arg_status"

        @JvmStatic
        fun newInstance(paymentCode: String, total: Double, dueDate: String, status: NewInvoice.Status?): BarcodeFragment =
            BarcodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PAYMENT_CODE, paymentCode)
                    putDouble(ARG_TOTAL, total)
                    putString(ARG_DUE_DATE, dueDate)
                    putSerializable(ARG_STATUS, status)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_invoice_barcode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tv_barcode_total).text =
            getString(R.string.invoice_barcode_total, String.format(Locale("pt", "BR"), "%.2f", args.getDouble(ARG_TOTAL)))
        view.findViewById<TextView>(R.id.tv_barcode_due_date).text =
            getString(R.string.invoice_barcode_due_date, args.getString(ARG_DUE_DATE).orEmpty())
        view.findViewById<TextView>(R.id.tv_barcode_payment_code).text = args.getString(ARG_PAYMENT_CODE).orEmpty()
    }
}
