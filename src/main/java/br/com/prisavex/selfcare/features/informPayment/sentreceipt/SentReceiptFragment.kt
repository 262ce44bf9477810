/*
 * Shows the result screen once a payment is informed or a customer's word is given, with a
 * presenter choosing which show method runs. onViewCreated injects the presenter and tracker,
 * copies the flow and optional days-to-wait from the arguments into the presenter, and then calls
 * loadScreen. Each show method sends its own analytics page event and rewrites the same shared
 * labels and buttons, so the last one to run decides the screen. Both buttons end the host
 * activity with RESULT_OK, and the error dialog either finishes it or retries loadScreen.
 */
package br.com.prisavex.selfcare.features.informPayment.sentreceipt

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.design.buttons.SkyButton
import br.com.prisavex.design.dialogs.ErrorDialog2
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.informPayment.InformPaymentActivity
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.di.DaggerInformPaymentComponent
import br.com.prisavex.selfcare.features.informPayment.presenter.InformPaymentModule
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.SupportTypes
import javax.inject.Inject

class SentReceiptFragment : Fragment(), SentReceiptView {

    /**
     * Set only by the injection in onViewCreated, which is why onDestroyView checks isInitialized
     * before using it.
     */
    @Inject
    lateinit var presenter: SentReceiptPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Holds at most one dialog. showLoading replaces it and hideLoading sets it back to null.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sent_receipt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs here, so presenter and analytics can only be used from this point on.
        // InformPaymentModule receives this fragment.
        DaggerInformPaymentComponent.builder()
                .appComponent(App.getAppComponent(context))
                .module(InformPaymentModule(this))
                .build()
                .inject(this)

        // Uses the theme's iconCloseNavigation attribute as the action bar's up icon, falling back
        // to 0 when the attribute is missing. recycle releases the typed array, and the cast
        // requires the host to be an AppCompatActivity.
        activity?.theme?.obtainStyledAttributes(intArrayOf(R.attr.iconCloseNavigation))?.run {
            val drawableId = getResourceId(0, 0)
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(drawableId)
            recycle()
        }

        // Flow has to be set before loadScreen runs, because loadScreen does nothing while flow is
        // null. valueOf throws for any string that is not a Flow constant name.
        arguments?.run {
            if (containsKey(PARAM_FLOW))
                presenter.flow = InformPaymentActivity.Flow.valueOf(getString(PARAM_FLOW) ?: "")

            // When this key is absent the presenter keeps its -1 default, which makes
            // INFORM_PAYMENT show the sent screen.
            if (containsKey(PARAM_DAYS_TO_WAIT))
                presenter.setDaysToWait(getInt(PARAM_DAYS_TO_WAIT))
        }

        presenter.loadScreen()

        // Pay button: records the click, then openChat starts the negotiator chat and finishes the
        // activity.
        requireView().findViewById<SkyButton>(R.id.btn_pag_fat).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_recover_signal_pay_click)
                .send()
            openChat()
        }

        // Only the analytics call is guarded by the if, so registerNotNow and finishWithResult
        // always run. For CUSTOMERS_WORD_WILL_PAY, finishWithResult records a continue click
        // instead of the not-now click.
        requireView().findViewById<SkyButton>(R.id.btn_ok_entendi).setOnClickListener {

            if(presenter.flow != InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY )
            analytics.setHashFromResource(R.string.gtm_recover_signal_not_now_click)
                .send()

            presenter.registerNotNow()
            finishWithResult()
        }
    }

    /**
     * The flow is stored under its enum name so that valueOf in onViewCreated can restore it.
     */
    companion object Factory {
        const val PARAM_FLOW = "PARAM_FLOW"
        const val PARAM_DAYS_TO_WAIT = "PARAM_DAYS_TO_WAIT"

        /**
         * With no days-to-wait, an INFORM_PAYMENT flow ends on the sent screen.
         */
        fun newInstance(flow: InformPaymentActivity.Flow): SentReceiptFragment {
            return SentReceiptFragment().apply {
                arguments = Bundle().apply { putString(PARAM_FLOW, flow.toString()) }
            }
        }

        /**
         * The day count fills the in-analysis message for INFORM_PAYMENT and for
         * CUSTOMERS_WORD_I_PAID.
         */
        fun newInstance(flow: InformPaymentActivity.Flow, daysToWait: Int): SentReceiptFragment {
            return SentReceiptFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_FLOW, flow.toString())
                    putInt(PARAM_DAYS_TO_WAIT, daysToWait)
                }
            }
        }
    }

    /**
     * Pending-commitment state: hides the divider and the pay button, and leaves the receipt
     * message block untouched.
     */
    override fun showPendingCommitment() {
        analytics.setHashFromResource(R.string.gtm_inform_payment_has_pending_commitment_page)
            .send()

        requireView().findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.lbl_sucesso).text = getString(R.string.message_sent_receipt_has_pending_commitment)
        requireView().findViewById<TextView>(R.id.text_title_confirmation).text = getString(R.string.customers_word_title_already_sent_receipt_message_3)
        requireView().findViewById<SkyButton>(R.id.btn_ok_entendi).setText(R.string.eligibility_btn_ok)
        requireView().findViewById<View>(R.id.divider).visibility = View.GONE
        requireView().findViewById<SkyButton>(R.id.btn_pag_fat).visibility = View.GONE
    }

    /**
     * Sent state: hides the pay button and the receipt message block, and leaves the divider
     * untouched.
     */
    override fun showSent() {
        analytics
            .setHashFromResource(R.string.gtm_inform_payment_sent_page)
            .send()

        requireView().findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.lbl_sucesso).text = getString(R.string.successfully_reschedule_order)
        requireView().findViewById<TextView>(R.id.text_title_confirmation).text = getString(R.string.message_sent_receipt_successfully)
        requireView().findViewById<SkyButton>(R.id.btn_ok_entendi).setText(R.string.eligibility_btn_ok)
        requireView().findViewById<SkyButton>(R.id.btn_pag_fat).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.content_message_send_receipt).visibility = View.GONE
    }

    /**
     * INFORM_PAYMENT tracks its own page and every other flow tracks the recover-signal page. The
     * text joins a string and a plural with an HTML line break, so it is parsed with HtmlCompat.
     * For example, daysToWait 3 picks the plural form for 3 and also passes 3 as the format
     * argument.
     */
    override fun showReceiptInAnalysis(daysToWait: Int, flow: InformPaymentActivity.Flow) {

        if(flow == InformPaymentActivity.Flow.INFORM_PAYMENT) {

            analytics
                .setHashFromResource(R.string.gtm_inform_payment_receipt_in_analyze_page)
                .send()
        } else {
            analytics
                .setHashFromResource(R.string.gtm_recover_signal_page)
                .send()
        }

        requireView().findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.lbl_sucesso).text = getString(R.string.successfully_payment_label)
        val message = getString(R.string.customers_word_title_already_sent_receipt_message_2) + "<br/>" + resources.getQuantityString(R.plurals.useful_days, daysToWait, daysToWait)
        requireView().findViewById<TextView>(R.id.text_title_confirmation).text = HtmlCompat.fromHtml(message, 0)
        requireView().findViewById<SkyButton>(R.id.btn_ok_entendi).setText(R.string.eligibility_btn_ok)
        requireView().findViewById<SkyButton>(R.id.btn_pag_fat).visibility = View.GONE
        requireView().findViewById<View>(R.id.divider).visibility = View.GONE
    }

    /**
     * Will-pay state: unlike the others, it relabels the pay button instead of hiding it, and it
     * shows both the divider and the notification message block.
     */
    override fun showWillPay() {

        analytics
            .setHashFromResource(R.string.gtm_recover_signal_i_will_pay_page)
            .send()


        requireView().findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.lbl_sucesso).text = getString(R.string.customers_word_title_will_pay)
        requireView().findViewById<TextView>(R.id.text_title_confirmation).text = getString(R.string.customers_word_message_will_pay)
        requireView().findViewById<SkyButton>(R.id.btn_pag_fat).setText(R.string.view_receipt_empty_state_postpaid_button)
        requireView().findViewById<SkyButton>(R.id.btn_ok_entendi).setText(R.string.eligibility_btn_ok)
        requireView().findViewById<View>(R.id.divider).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.content_message_send_receipt).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.message_send_receipt).text = getString(R.string.inform_customer_word_i_will_pay_message_notification)
    }

    /**
     * Paid state: sends no analytics event and shows the same notification text as the will-pay
     * state.
     */
    override fun showPaid() {
        requireView().findViewById<ConstraintLayout>(R.id.container).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.lbl_sucesso).text = getString(R.string.successfully_reschedule_order)
        requireView().findViewById<TextView>(R.id.text_title_confirmation).text = getString(R.string.message_sent_receipt_i_paid)
        requireView().findViewById<SkyButton>(R.id.btn_ok_entendi).setText(R.string.eligibility_btn_ok)
        requireView().findViewById<SkyButton>(R.id.btn_pag_fat).visibility = View.GONE
        requireView().findViewById<View>(R.id.divider).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.message_send_receipt).text = getString(R.string.inform_customer_word_i_will_pay_message_notification)
        requireView().findViewById<RelativeLayout>(R.id.content_message_send_receipt).visibility = View.VISIBLE
    }

    /**
     * The title defaults to recover-signal and changes only for INFORM_PAYMENT, and no dialog
     * appears without a context. Navigation finishes the activity. The action dismisses the dialog
     * and reruns loadScreen, which repeats the request for the customer-word flows.
     */
    override fun showError(throwable: Throwable, flow: InformPaymentActivity.Flow) {
        var title = getString(R.string.title_recover_signal)

        if (InformPaymentActivity.Flow.INFORM_PAYMENT == flow) {
            title = getString(R.string.title_inform_payment)
        }

        context?.let {
            ErrorDialog2.create(it, title).setErrorFromThrowable(throwable)
                .setListener(object : ErrorDialog2.ErrorListener {
                    override fun onNavigationClicked(errorScreenDialog: ErrorDialog2) {
                        activity?.finish()
                    }

                    override fun onActionClicked(errorScreenDialog: ErrorDialog2) {
                        errorScreenDialog.dismiss()
                        presenter.loadScreen()
                    }
                }).show()
        }
    }

    /**
     * Records a continue click for CUSTOMERS_WORD_WILL_PAY and a sent-home click for every other
     * flow, null included. It then finishes with RESULT_OK.
     */
    fun finishWithResult() {

       if (presenter.flow == InformPaymentActivity.Flow.CUSTOMERS_WORD_WILL_PAY)
           analytics.setHashFromResource(R.string.gtm_recover_signal_continue_click)
               .send()
       else
           analytics.setHashFromResource(R.string.gtm_inform_payment_sent_home_click).send()

        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * A dialog that is still showing is dismissed first, so only one is ever tracked. A new
     * LoadingDialog is built on every call.
     */
    override fun showLoading() {
        loadingDialog?.run {
            if (isShowing)
                hideLoading()
        }

        loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    /**
     * When no dialog is held, this does nothing.
     */
    override fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Sets RESULT_OK and finishes right after starting the chat, so the chat replaces this screen.
     * Without an activity, nothing happens.
     */
    fun openChat() {
        activity?.let {
            ChatWebActivity.startChatWithType(it, SupportTypes.ChatType.NEGOTIATOR)
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * The check covers a view destroyed before injection ran. Unsubscribing keeps a pending
     * customer-trust request from calling back into this view.
     */
    override fun onDestroyView() {
        if (::presenter.isInitialized)
            presenter.unsubscribe()

        super.onDestroyView()
    }
}
