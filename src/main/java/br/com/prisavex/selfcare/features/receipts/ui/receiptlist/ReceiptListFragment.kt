/*
 * Acts as the view side of the receipt list screen: a presenter injected in onViewCreated drives
 * it by calling the show, hide, track and navigate methods, while user input (filter button, empty
 * state button, item clicks, error retry) is passed back to the presenter. Injection must come
 * before presenter.start, and onDestroy stops the presenter only if injection ran. Receipts are
 * rendered through ReceiptListAdapter with this fragment as item listener, and analytics events
 * are built with keys from string resources. Closing the screen goes through the host TabActivity
 * navigator when there is one.
 */
package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions
import br.com.prisavex.selfcare.features.main.tab.TabActivity
import br.com.prisavex.selfcare.features.receipts.di.list.ListModule
import br.com.prisavex.selfcare.features.receipts.di.list.ReceiptListComponentImpl
import br.com.prisavex.selfcare.features.receipts.model.ReceiptPage
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailActivity
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterFragment
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter
import br.com.prisavex.selfcare.firebase.AccountSyncHelper
import br.com.prisavex.selfcare.ui.activity.InvoiceDetailActivity
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import com.d.a.FragmentController
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_receipt_list.*

class ReceiptListFragment : Fragment(), ReceiptListContract.Listener, ReceiptListView {

    // Sends the list page event with a status string chosen from resources: filled picks the
    // filled value, otherwise the empty value.
    override fun trackListStatus(filled: Boolean) {
        var status = ""
        if (filled)
            status = getString(R.string.gtm_value_receipt_list_filled)
        else {
            status = getString(R.string.gtm_value_receipt_list_empty)
        }

        analytics.setHashFromResource(R.string.gtm_receipt_list_page)
                .putStringParam(R.string.gtm_param_receipt_status_list, status)
                .send()
    }

    // Both injected fields are only set by injectDependencies; reading them earlier throws because
    // they are lateinit.
    @Inject
    lateinit var analytics: EventTracker
    @Inject
    lateinit var presenter: ReceiptListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_receipt_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before presenter.start, since presenter is lateinit and unset until injection.
        injectDependencies()

        presenter.start()
    }

    override fun showFilterButton() {
        btn_filter.visibility = View.VISIBLE
        btn_filter.setOnClickListener {
            presenter.refreshFilter()
        }
    }

    override fun closeDrawer(receiptFilter: ReceiptFilter) {
        // Adds the filter screen into cl_receipt_root with this fragment as its target, request
        // code 1, and does nothing when detached from an activity.
        activity?.let { FragmentTransactions.addFragment(it.supportFragmentManager, R.id.cl_receipt_root, ReceiptFilterFragment.newInstance(receiptFilter).apply { setTargetFragment(this@ReceiptListFragment, 1) }) }
    }


    // A null reference sends no event; true sends status "vazio" and false sends "com-lista".
    override fun trackFilterClick(textReference: Boolean?) {
        var status: String? = null
        if (textReference != null)
            status = if (textReference) "vazio" else "com-lista"

        if (status != null) {
            analytics.setHashFromResource(R.string.gtm_receipt_filter_click)
                    .putStringParam(R.string.gtm_value_status_comprovante, status)
                    .send()
        }
    }

    override fun trackEmptyStateClick(isRecharge: Boolean, showInvoiceDetail: Boolean) {
        var btnName = ""
        // isRecharge is checked first; when neither case matches, the event is still sent with an
        // empty button name.
        when {
            isRecharge -> btnName = getString(R.string.recarregar)
            !isRecharge && showInvoiceDetail -> btnName = getString(R.string.gtm_param_value_invoice_payment)
        }
        analytics.setHashFromResource(R.string.gtm_receipt_empty_state_click)
                .putStringParam(R.string.gtm_value_button_name, btnName)
                .send()
    }

    override fun onDestroy() {
        // Injection only happens in onViewCreated, so a fragment destroyed before its view was
        // created has no presenter; the check avoids the lateinit exception.
        if (::presenter.isInitialized) presenter.stop()
        super.onDestroy()
    }

    private fun injectDependencies() {

        // The component is built from the app component and a ListModule holding this fragment,
        // then fills the @Inject fields of this fragment.
        ReceiptListComponentImpl
                .builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(ListModule(this))
                .build()
                .inject(this)


    }

    override fun setupToolbar() {
        // Skipped when the fragment has no context; the close button reuses the same close path as
        // the back key.
        context?.let {
            tv_title.text = getString(R.string.my_sky_receipts)
            btn_close.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_back))
            btn_close.setOnClickListener { closeDrawer() }
        }
    }

    private fun closeDrawer() {
        this.activity?.let {
            // Only a TabActivity host exposes a navigator, so in any other host this does nothing.
            if (it is TabActivity) {
                it.navigator?.close()
            }
        }
    }

    override fun setupBackKeyListener() {
        // The root view must be focusable and focused to receive key events; back is consumed and
        // closes the screen, any other key returns false so normal handling continues.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDrawer()
                    return true
                } else {
                    return false
                }
            }
        })
    }

    override fun showProgress() {
        // The checks keep a second show or dismiss from being issued when the dialog is already in
        // that state.
        progressDialog.takeUnless { it.isShowing }?.show()
    }

    override fun hideProgress() {
        progressDialog.takeIf { it.isShowing }?.dismiss()
    }

    override fun showReceipts(receiptModel: ReceiptPage) {
        // Each call installs a new layout manager and adapter; minReceiptDate becomes the date
        // shown in the adapter's header row.
        receipt_list_recycler.layoutManager = LinearLayoutManager(context)
        receipt_list_recycler.adapter = ReceiptListAdapter(receiptModel.receiptSectionList, this, receiptModel.minReceiptDate)
        receipt_list_recycler.visibility = View.VISIBLE
    }

    // The title is fixed here; the subtitle and button text are set by separate calls for the
    // prepaid, postpaid or generic cases.
    override fun showEmptyState() {
        empty_state_title.text = getString(R.string.view_receipt_empty_state_title)
        receipt_list_empty_state.visibility = View.VISIBLE
    }

    override fun showPrepaidSubtitle() {
        empty_state_subtitle.text = getString(R.string.view_receipt_empty_state_prepaid_subtitle)
    }

    override fun showPostpaidSubtitle() {
        empty_state_subtitle.text = getString(R.string.view_receipt_empty_state_postpaid_subtitle)
    }

    override fun showGenericSubtitle() {
        empty_state_subtitle.text = getString(R.string.view_receipt_empty_state_generic_subtitle)
    }

    override fun hideEmptyState() {
        receipt_list_empty_state.visibility = View.GONE
    }

    override fun setEmptyStateButtonAction(showInvoiceDetail: Boolean) {
        // The flag captured here is handed to presenter.onPrepaidChanged on each click.
        empty_state_button.setOnClickListener {
            presenter.onPrepaidChanged(showInvoiceDetail)
        }
    }

    override fun hideEmptyStateButton() {
        empty_state_button.visibility = View.GONE
    }

    override fun showPrepaidButton() {
        empty_state_button.text = getString(R.string.view_receipt_empty_state_prepaid_button)
    }

    override fun showPostpaidButton() {
        empty_state_button.text = getString(R.string.view_receipt_empty_state_postpaid_button)
    }

    override fun navigateToPayPerView() {
        context?.let {
            val openPayPerView = Intent(it, TabActivity::class.java)
            // The "actionValue" extra carries "payperview" to TabActivity; FLAG_ACTIVITY_CLEAR_TOP
            // brings an existing TabActivity in the task to the top by finishing activities above
            // it.
            openPayPerView.putExtra("actionValue", "payperview")
            openPayPerView.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // removes this fragment before opening the tab activity
            fragmentManager?.beginTransaction()?.remove(this)?.commit()

            it.startActivity(openPayPerView)
        }
    }

    override fun navigateToInvoiceDetail() {
        context?.let {
            val openInvoiceDetail = Intent(it, InvoiceDetailActivity::class.java)
            startActivity(openInvoiceDetail)
        }
    }

    override fun hideReceipts() {
        receipt_list_recycler.visibility = View.GONE
    }

    override fun showNotification() {
        receipt_list_notification.visibility = View.VISIBLE
    }

    override fun showNotificationDescription(notificationDate: String) {
        // Same format string as the adapter header, with the date as its argument.
        receipt_list_notification.setDescription(getString(
                R.string.fragment_receipt_list_notification_description, notificationDate))
    }

    override fun onItemClick(transactionId: String, title: String) {
        // Maps the item title to a tracking button name for "invoice" and "recharge" only; any
        // other title is tracked with an empty name before the detail is requested.
        var btnName = ""
        when (title) {
            "invoice" -> btnName = getString(R.string.invoice)
            "recharge" -> btnName = getString(R.string.gtm_param_value_recharge)
        }
        analytics.setHashFromResource(R.string.gtm_receipt_list_item_click)
                .putStringParam(R.string.gtm_value_button_name, btnName)
                .send()
        presenter.loadReceiptDetail(transactionId)
    }

    override fun openReceiptDetail(receiptData: PaymentOrder, productOrigin: String) {
        context?.let {
            val intent = ReceiptDetailActivity.createIntent(it, receiptData, productOrigin)
            startActivity(intent)
        }
    }

    override fun initFirebase() {
        AccountSyncHelper.resetAccountOnLaunch(context)
    }

    override fun showError(exception: Throwable, filter: String?) {
        context?.let {
            // The dialog is titled with the receipts screen title; its retry handler dismisses it,
            // tracks the click and reruns presenter.search with the same filter that failed.
            val errorScreenDialog = ErrorScreenDialog.create(it, getString(R.string.my_sky_receipts))
                    .setErrorFromThrowable(exception)
                    .setOpenedEvent(R.string.gtm_invoice_detail_receipt_error_page)
                    .setAnalytics(analytics)
                    .setRetryListener(
                            object : ErrorScreenDialog.OnRetryListener {
                                override fun onRetryClicked(dialog: ErrorScreenDialog) {
                                    dialog.dismiss()
                                    analytics.setHashFromResource(R.string.gtm_receipt_error_click)
                                            .send()
                                    presenter.search(filter)
                                }
                            })
            // setCloseListener is called on the built dialog so the listener can hold a reference
            // to that same dialog for dismissal.
            errorScreenDialog.setCloseListener(
                            ReceiptErrorCloseListener(
                                    errorScreenDialog,
                                    this,
                                    exception,
                                    filter))
                    .trackAndShow(getString(R.string.gtm_value_receipt_list_error))
        }
    }

    // closes the drawer holding the fragment, then the error dialog
    class ReceiptErrorCloseListener(
            private val errorScreenDialog: ErrorScreenDialog,
            private val fragment: ReceiptListFragment,
            private val exception: Throwable,
            val filter: String?) : ErrorScreenDialog.OnCloseListener {
        /**
         * findDrawer returns null for hosts other than TabActivity, in which case only the dialog
         * is dismissed.
         */
        override fun onCloseClicked() {
            fragment.findDrawer()?.close()
            errorScreenDialog.dismiss()
        }
    }

    private fun findDrawer(): FragmentController? {
        // The host is cast again after the check because activity is re-read on each access, so
        // Kotlin cannot smart cast it.
        return if (activity is TabActivity) {
            (activity as TabActivity).navigator
        } else null
    }

    fun getDrawer(result: ReceiptFilter) {
        // Forwards the chosen filter to presenter.applyFilter.
        presenter.applyFilter(result)
    }


    // Created on first show or hide with the activity attached at that moment, and reused
    // afterwards.
    private val progressDialog by lazy {
        LoadingDialog(activity)
    }
}
