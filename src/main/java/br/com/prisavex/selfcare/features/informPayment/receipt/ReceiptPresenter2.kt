/*
 * Holds the state of the receipt screen (photo URI, payment date, request code and flow), which
 * the screen fills through setters, and sends the receipt together with an email address. start
 * shows the photo preview for the current profile, so setPhotoUri must be called first.
 * sendReceipt shows loading around the request and, on success, moves the view to the next flow;
 * detachView cancels a pending request.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt

import android.net.Uri
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity.Flow
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.PermissionRequest
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import f.a.AppLog
import retrofit2.HttpException
import rx.Subscription

class ReceiptPresenter2(private val view: ReceiptView,
                        private val interactor: AccountInteractor,
                        private val userInteractor: SessionSettings): ReceiptPresenter {

        private var receiptUri: Uri? = null
        /**
         * Filled by setDate with a date value and passed as the last argument of scheduleReminder.
         */
        private var paymentId: Long = 0
        private var mode: Int = 0
        private var photo = ""
        private lateinit var subscription: Subscription
        var flow: Flow? = null
            private set

        override fun getPhotoUri(): Uri? {
            return receiptUri
        }

        override fun createPermissionRequest(): PermissionRequest? {
            // request codes of the left and right actions
            when (mode) {
                1888 -> return view.getLeftAction()
                1889 -> return view.getRightAction()
            }

            return null
        }

        override fun start() {
            // Throws if setPhotoUri has not been called yet.
            val imageUri = getPhotoUri()!!
            val session = userInteractor.getCurrentProfile()
            view.showPreview(imageUri, session)
        }

        override fun setPhotoUri(urlPhotoReceipt: String) {
            this.receiptUri = Uri.parse(urlPhotoReceipt)
        }

        override fun setDate(date: Long) {
            this.paymentId = date
        }

        override fun setRequestCode(requestCode: Int) {
            this.mode = requestCode
        }

        override fun setFlow(flow: String) {
            this.flow = Flow.valueOf(flow)
        }

        override fun onEmailChanged(valueEditText: String) {
            if (FormatUtils.isValidEmail(valueEditText)) {
                view.showEmptyState()
            } else {
                view.showFilledState()
            }
        }

        override fun sendReceipt(uriBase64: String, email: String) {
            // An empty argument keeps the photo stored by an earlier send instead of overwriting
            // it.
            if (uriBase64.length > 0) {
                photo = uriBase64
            }

            subscription = interactor.scheduleReminder(photo, email, paymentId)
                    .observeOn(SchedulerProvider.ui())
                    .doOnSubscribe { view.showLoading() }
                    .doOnTerminate { view.hideLoading() }
                    .subscribe({
                        when (flow) {
                            // Both customer flows lead to the receipt-sent flow. Any other flow is
                            // shown unchanged, so flow must have been set before the response
                            // arrives.
                            Flow.CUSTOMERS_WORD_WILL_PAY, Flow.CUSTOMERS_WORD_I_PAID ->
                                view.showFlow(Flow.CUSTOMERS_WORD_RECEIPT_SENT)
                            else ->
                                view.showFlow(flow!!)
                        }
                    }, {
                        AppLog.a(it, "Presenter", "sendReceipt")
                        // HTTP failures pass their status code, e.g. 500; any other failure
                        // reports 0.
                        val code = (it as? HttpException)?.code() ?: 0

                        view.showError(it, flow!!, code)
                    })
        }

        override fun detachView() {
            // The subscription exists only after sendReceipt has run, and requests that have
            // already finished are skipped.
            if (this::subscription.isInitialized && !subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }

}
