package x

import br.com.prisavex.features.invoice.detail.bottomSheet.InvoiceBottomSheetFragment
import br.com.prisavex.features.invoice.detail.bottomSheet.InvoiceBottomSheetView
import br.com.prisavex.features.invoice.detail.bottomSheet.adapter.InvoiceBottomSheetType
import br.com.prisavex.models.app.model.Eligible
import br.com.prisavex.models.app.model.NewInvoice
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity
import br.com.prisavex.selfcare.interactor.SearchInteractor
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent

/**
 * The invoice sheet's presenter: loads the payment eligibility of the selected signature (through
 * the invoice interactor) to pick the sheet's actions, runs the action the user picks and loads the
 * invoice's PDF.
 */
class InvoiceSheetPresenter(
    private val view: InvoiceBottomSheetView,
    private val interactor: SearchInteractor,
    private val remoteConfig: RemoteConfigRepository,
    private val router: RemoteConfigReader
) {
    private val session: Authenticator by KoinJavaComponent.inject(Authenticator::class.java)
    private var eligibility: Eligible? = null

    private val invoice: NewInvoice
        get() = (view as InvoiceBottomSheetFragment).invoice

    fun getEligibility(): Eligible? = eligibility

    /** Shows the placeholder rows, then the actions that the invoice and the eligibility allow. */
    fun loadBottomSheet(cameToInformPayment: Boolean) {
        view.configPlaceholderView()
        interactor.getSearchSettings()
            .compose(SchedulerProvider.applySchedulers())
            .subscribe({ loaded ->
                val eligible = Gson().fromJson(Gson().toJson(loaded), Eligible::class.java)
                eligibility = eligible
                val overdue = invoice.isOverdue
                val actions = InvoiceActionsAdapterFactory.actionsFor(invoice, overdue)
                // The customer's-word actions (the last three) need an eligible signature.
                val size = if (eligible.isEligible || cameToInformPayment) actions.size
                    else actions.count { it !in CUSTOMERS_WORD }
                view.configViewWith(eligible.hasPendingCommitment(), overdue, size)
            }, { view.showError(it) })
    }

    /** The action named by the screen that opened the sheet, if it names one. */
    fun handleActionValue(value: String?) {
        InvoiceBottomSheetType.values().firstOrNull { it.name == value }?.let { onActionSelected(it) }
    }

    fun onActionSelected(type: InvoiceBottomSheetType) {
        when (type) {
            InvoiceBottomSheetType.INFORM_PAYMENT -> view.showInformPayment(session)
            InvoiceBottomSheetType.BAR_CODE -> view.showBarcode(session)
            InvoiceBottomSheetType.CREDIT_CARD ->
                if (remoteConfig.getFlags().isMOPActive()) view.showMopDialog() else onMopContinue()
            InvoiceBottomSheetType.INVOICE_SECOND -> view.downloadInvoice(session)
            InvoiceBottomSheetType.PIX -> view.showPixActivity(session)
            InvoiceBottomSheetType.NEGOTIATE -> view.showNegotiationChat()
            InvoiceBottomSheetType.PAID ->
                view.showSignalSend(InformPaymentActivity.Flow.CUSTOMERS_WORD_I_PAID, eligibility, session)
            InvoiceBottomSheetType.NOT_PAID ->
                view.showSignalSend(InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY, eligibility, session)
            InvoiceBottomSheetType.MORE_INFORMATION -> view.dismissBottomSheet()
            InvoiceBottomSheetType.PLACEHOLDER -> Unit
        }
    }

    /** Card payment, after the user confirms paying an invoice that is paid automatically. */
    fun onMopContinue() {
        view.showCardPayment("", "", router, session)
    }

    /** The web payment page of the invoice, at the server of the setting selfcare.api.url. */
    fun requestPayment(signatureId: String?, value: Double) {
        val baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/")
        view.openSkyPay(baseUrl + "api/payments/invoice/web?signatureId=" + signatureId.asString() + "&value=" + value)
    }

    /** The invoice's PDF: opened when the server has one, else the "no PDF" dialog. */
    fun loadInvoicePdf(signatureId: String?) {
        interactor.getProgramDetails(invoice.number, signatureId)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe { view.showLoading() }
            .doOnTerminate { view.hideLoading() }
            .subscribe({ document ->
                val pdf = document.invoicePDF
                if (pdf.isNullOrEmpty()) view.showDialogPdfNotExist() else view.openPdf(pdf)
            }, { view.showPdfError(it) })
    }

    private companion object {
        val CUSTOMERS_WORD = setOf(
            InvoiceBottomSheetType.PAID,
            InvoiceBottomSheetType.NOT_PAID,
            InvoiceBottomSheetType.INFORM_PAYMENT
        )
    }
}
