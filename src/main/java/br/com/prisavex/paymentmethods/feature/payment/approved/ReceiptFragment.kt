/*
 * Shows the receipt for an approved payment and reports analytics about it. onViewCreated first
 * builds an ApprovedReceiptPresenter, hands it the serialized result and origin from the fragment
 * arguments, then fills the layout from the presenter's stored result. Save, share and home clicks
 * go to the presenter, which calls back through the ReceiptView overrides to render a screenshot,
 * open a share chooser, show snackbars or record engagement. Every analytics event is built from
 * string resources and carries the funnel-origin parameter, read either from the arguments or from
 * the presenter.
 */
package br.com.prisavex.paymentmethods.feature.payment.approved

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import br.com.prisavex.paymentmethods.PaymentClient
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.payment.AnalyticsInfo
import br.com.prisavex.paymentmethods.payment.CardInfoMapper
import br.com.prisavex.paymentmethods.ui.extensions.toBitmap
import br.com.prisavex.paymentmethods.ui.view.CardInfo
import br.com.prisavex.paymentmethods.ui.view.CardInfoView
import br.com.prisavex.paymentmethods.utils.ImageSharer
import br.com.prisavex.paymentmethods.utils.finishWithResultOk
import br.com.prisavex.paymentmethods.utils.formatCurrency
import br.com.prisavex.paymentmethods.utils.formatDateTime
import br.com.prisavex.paymentmethods.utils.ifBothNotNull
import br.com.prisavex.paymentmethods.utils.permissions.PermissionHelper

import com.google.android.material.snackbar.Snackbar

import java.io.Serializable
import java.math.BigDecimal

class ReceiptFragment : Fragment(), ReceiptView {

    /**
     * Assigned only by initPresenter, which onViewCreated runs before any other use; if activity
     * or context is null at that point the field stays unset and the next read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receiptPresenter: ApprovedReceiptPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_receipt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before setPaymentResult and setupViews, both of which read the presenter.
        initPresenter()
        // With no arguments the presenter gets no result, so every show* step below finds a null
        // result and leaves its view as inflated.
        arguments?.let {
            receiptPresenter.setPaymentResult(it.getSerializable(RECEIPT_DATA_KEY), it.getString(
                PAYMENT_ORIGIN_KEY))
        }
        // this.view is the view just passed in, returned by onCreateView.
        setupViews(this.view)
    }

    @Suppress("ComplexMethod")
    override fun onPaymentApproved(
        paymentMethod: PaymentMethod?,
        analyticsInfo: AnalyticsInfo?
    ) {
        // paymentMethod and analyticsInfo are used only for the success analytics event, not for
        // the layout.
        trackPaymentDetails(paymentMethod, analyticsInfo)
    }

    /**
     * Runs for the live layout and for the off-screen copy made by createScreenshot. The three
     * setup*Link/Button calls always bind listeners on requireView(), the fragment's own view, so
     * a call with the copy rebinds the live listeners rather than wiring the copy.
     */
    private fun setupViews(view: View?) {
        view?.let { rootView ->
            showTimestamp(rootView)
            showValue(rootView)
            showCards(rootView)
            setupHomeButton()
            setupShareLink()
            setupSaveLink()
            showOrderLabel(rootView)
            showSignatureLabel(rootView)

            // A null result does not match Minimal, so the full layout stays in place.
            if (receiptPresenter.getPaymentResult()?.receiptType == ApprovedViewMode.Minimal) {
                showProductName(rootView)
                rootView.findViewById<Button>(R.id.receipt_btn_home).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.receipt_img_check).visibility = View.INVISIBLE
                rootView.findViewById<View>(R.id.receipt_divider_footer).visibility = View.INVISIBLE
                rootView.findViewById<ImageView>(R.id.receipt_img_sky).visibility = View.VISIBLE
            }
        }
    }

    private fun setupSaveLink() {
        requireView().findViewById<TextView>(R.id.receipt_txt_save_link).setOnClickListener {
            receiptPresenter.saveReceipt()
            // Any type other than Normal, including a missing result, selects the list-receipt
            // event.
            if (receiptPresenter.getPaymentResult()?.receiptType == ApprovedViewMode.Normal) {
                trackResourceEvent(R.string.gtm_hash_event_receipt_save)
            } else {
                trackResourceEvent(R.string.gtm_hash_event_list_receipt_save)
            }
        }
    }

    /**
     * Writes the current paymentData into the arguments bundle under RECHARGE_PAYMENT_DATA_KEY
     * before sending, so the bundle keeps that entry after the event. Nothing is tracked when
     * arguments is null.
     */
    private fun trackResourceEvent(@StringRes resourceId: Int) {
        arguments?.let { bundle ->
            bundle.putSerializable(
                RECHARGE_PAYMENT_DATA_KEY,
                receiptPresenter.getPaymentResult()?.paymentData
            )
            val eventHashString = getString(resourceId)
            val event = buildTrackingEvent(eventHashString, bundle)
            PaymentMethods.paymentMethodsAnalytics.trackEvent(event)
        }
    }

    /**
     * The event carries only the origin parameter, taken from the presenter; a null origin is sent
     * as an empty string.
     */
    private fun buildTrackingEvent(eventName: String, bundle: Bundle): PaymentAnalytics.EventTracker {
        return PaymentAnalytics.EventTracker(eventName)
            .addString(
                getString(R.string.gtm_param_origem_funil),
                receiptPresenter.getPaymentOrigin().orEmpty()
            )
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Only request code 100 reaches the presenter; any other code is ignored, as is code 100
        // when the fragment has no activity.
        when (requestCode) {
            100 -> {
                activity?.let { activity ->
                    receiptPresenter.onRequestPermissionsResult(requestCode, grantResults, activity.packageName)
                }
            }
        }
    }

    private fun initPresenter() {
        activity?.let {
            // The helper is built from the activity, while ImageSharer gets the application
            // context.
            val permissionHelper = PermissionHelper(it)
            context?.let { context ->
                val imageSharer = ImageSharer(context.applicationContext)
                receiptPresenter = ApprovedReceiptPresenter(permissionHelper, this, imageSharer)
            }
        }
    }

    // Renders a separate copy of the receipt layout, without footer and home button, into a bitmap
    private fun createScreenshot(): Bitmap {
        // Passing the container as parent with attachToRoot false gives the copy that parent's
        // layout params without adding it to the screen.
        val screenshotLayout = LayoutInflater.from(context).inflate(
            R.layout.fragment_receipt,
            view?.findViewById<ConstraintLayout>(R.id.receipt_screenshot_container),
            false
        )

        // These visibility changes repeat the Minimal-mode changes in setupViews and also hide the
        // footer group, so the image always uses the minimal look whatever the receipt type.
        screenshotLayout.findViewById<Group>(R.id.receipt_group_footer).visibility = View.GONE
        screenshotLayout.findViewById<Button>(R.id.receipt_btn_home).visibility = View.GONE
        screenshotLayout.findViewById<ImageView>(R.id.receipt_img_check).visibility = View.INVISIBLE
        screenshotLayout.findViewById<View>(R.id.receipt_divider_footer).visibility = View.INVISIBLE
        screenshotLayout.findViewById<ImageView>(R.id.receipt_img_sky).visibility = View.VISIBLE

        // Fills the copy's own timestamp, value, cards and labels; cards are added to the copy's
        // list, not the live one.
        setupViews(screenshotLayout)
        showProductName(screenshotLayout)

        return screenshotLayout.toBitmap()
    }

    private fun setupShareLink() {
        requireView().findViewById<TextView>(R.id.receipt_txt_share_link).setOnClickListener {
            // A fresh bitmap is rendered on every click.
            receiptPresenter.shareReceipt(createScreenshot())
        }
    }

    @Suppress("LongMethod")
    private fun trackPaymentDetails(paymentMethod: PaymentMethod?, analyticsInfo: AnalyticsInfo?) {
        // Nothing is tracked when arguments is null.
        arguments?.let { bundle ->
            val paymentTypeParam = getString(R.string.gtm_param_payment_type)
            val paymentValueParam = getString(R.string.gtm_param_payment_value)
            val paymentFunnelParam = getString(R.string.gtm_param_payment_funnel)
            val paymentStepParam = getString(R.string.gtm_param_payment_step)

            val origin = buildOriginParams(bundle)

            // A null paymentMethod is sent as the text "null", because Kotlin's toString on a null
            // receiver returns that string. A missing result sends a payment value of 0.
            val successEvent = PaymentAnalytics.EventTracker(getString(R.string.gtm_hash_page_success))
                .addString(origin.first, origin.second.orEmpty())
                .addString(paymentTypeParam, paymentMethod.toString())
                .addString(paymentFunnelParam, getString(R.string.gtm_tag_payment_funnel))
                .addString(paymentStepParam, getString(R.string.gtm_param_payment_success))
                .addFloat(paymentValueParam, receiptPresenter.getPaymentResult()?.paymentValue ?: 0f)
                .also { fillCardTrackingData(analyticsInfo, it) }

            PaymentMethods.paymentMethodsAnalytics.trackEvent(successEvent)
        }
    }

    /**
     * With no analyticsInfo the two string parameters become empty and the two counts become 0, so
     * the event always carries all four keys.
     */
    private fun fillCardTrackingData(analyticsInfo: AnalyticsInfo?, event: PaymentAnalytics.EventTracker) {
        val qtdCardsParam = getString(R.string.gtm_param_qtd_cards)
        val qtdSavedCardsParam = getString(R.string.gtm_param_qtd_saved_cards)
        val qtdNewCardsParam = getString(R.string.gtm_param_qtd_new_cards)
        val totalPercentParam = getString(R.string.gtm_param_total_percent)

        event.addString(qtdCardsParam, analyticsInfo?.getTotalCards().orEmpty())
        event.addInt(qtdSavedCardsParam, analyticsInfo?.sizeSavedCards ?: 0)
        event.addInt(qtdNewCardsParam, analyticsInfo?.sizeNewCards ?: 0)
        event.addString(totalPercentParam, analyticsInfo?.maxValue.orEmpty())
    }

    private fun showTimestamp(view: View) {
        // With no createdAt the timestamp view keeps its layout visibility.
        receiptPresenter.getPaymentResult()?.createdAt?.let {
            view.findViewById<TextView>(R.id.receipt_txt_timestamp)?.apply {
                text = it.formatDateTime()
                visibility = View.VISIBLE
            }
        }
    }

    private fun showValue(view: View) {
        // Nothing is set when arguments is null, even if the presenter holds a result.
        arguments?.let {
            view.findViewById<TextView>(R.id.receipt_txt_value)?.apply {
                // The Float goes through its decimal text before becoming a BigDecimal, so 0.1f
                // formats as 0.1 rather than the float's binary expansion 0.100000001490116…; with
                // no result the text is set to null and shows empty.
                text = receiptPresenter.getPaymentResult()?.let { result ->
                    BigDecimal(result.paymentValue.toString()).formatCurrency()
                }
            }
        }
    }

    private fun showCards(receiptView: View) {
        // Runs only when the result has a card list and the fragment has a context; an empty list
        // adds no views.
        ifBothNotNull(receiptPresenter.getPaymentResult()?.cards, context) { cards, uiContext ->
            cards.map { CardInfoMapper.mapSuccessfulCard(it) }.forEach {
                // Views are appended, so each call adds another full set to whatever the container
                // already holds.
                receiptView.findViewById<LinearLayout>(R.id.receipt_linear_successful_cards)?.addView(
                    createCardView(it, uiContext)
                )
            }
        }
    }

    private fun showOrderLabel(view: View) {
        receiptPresenter.getPaymentResult()?.orderId?.let { orderId ->
            val orderView = view.findViewById<TextView>(R.id.receipt_txt_body_order_label)
            // A blank or null orderId leaves the label in its layout state; the text is filled
            // only for a non-blank id.
            if (orderId.isNotBlank()) {
                orderView?.apply {
                    text = getString(R.string.summary_order_label, orderId)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showSignatureLabel(view: View) {
        receiptPresenter.getPaymentResult()?.paymentData?.signature?.let { signature ->
            val labelView: TextView? = view.findViewById<TextView>(R.id.receipt_txt_body_sign_label)
            // Same rule as the order label: only a non-blank signature makes the label visible.
            if (signature.isNotBlank()) {
                labelView?.apply {
                    text = getString(R.string.summary_signature_label, signature)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showProductName(view: View) {
        // With a non-null planDescription the title is always replaced by the receipt title, but a
        // blank description keeps the layout's product-name text.
        receiptPresenter.getPaymentResult()?.planDescription?.let {
            val planDescriptionLabel = view.findViewById<TextView>(R.id.receipt_txt_product_name)
            val titleReceiptLabel = view.findViewById<TextView>(R.id.receipt_share_txt_title)
            titleReceiptLabel?.text = getString(R.string.payment_receipt)
            if (it.isNotBlank()) {
                planDescriptionLabel?.text = it
            }
        }
    }

    private fun createCardView(cardInfo: CardInfo, context: Context): View {
        return CardInfoView(context).apply { setCard(cardInfo) }
    }

    private fun setupHomeButton() {
        requireView().findViewById<Button>(R.id.receipt_btn_home).setOnClickListener {
            // PaymentMethods.productType is passed as it is at click time.
            receiptPresenter.showPaymentProduct(PaymentMethods.productType)
            trackEvent(getString(R.string.gtm_hash_event_receipt_home))
        }
    }

    private fun trackEvent(event: String) {
        // Unlike trackResourceEvent, the bundle is only passed to buildTrackingEvent and is not
        // changed.
        arguments?.let { bundle ->
            val tracker = buildTrackingEvent(event, bundle)
            PaymentMethods.paymentMethodsAnalytics.trackEvent(tracker)
        }
    }

    override fun sendScreenshot() {
        // The save path renders the same minimal copy as sharing, then hands the bitmap to the
        // presenter.
        val screenshot = createScreenshot()
        receiptPresenter.saveReceiptImage(screenshot)
    }

    override fun startShare(intent: Intent) {
        // The chooser title comes from resources; the intent's content is left as the presenter
        // built it.
        startActivity(Intent.createChooser(intent, getString(R.string.share_receipt_title_chooser)))
    }

    override fun showPermissionRejected() {
        // Each snackbar below anchors on receipt_container in the live view, so requireView()
        // throws if the view is gone when the presenter calls back.
        Snackbar.make(
            requireView().findViewById<ConstraintLayout>(R.id.receipt_container),
            getString(R.string.permission_receipt_rejected),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showPermissionSettings(intent: Intent) {
        Snackbar.make(
            requireView().findViewById<ConstraintLayout>(R.id.receipt_container),
            getString(R.string.permission_receipt_redirect_settings),
            Snackbar.LENGTH_LONG
        ).setAction(
            getString(R.string.permission_receipt_redirect_settings_button)
        ) {
            // Starts the intent supplied by the presenter only when the user taps the action.
            startActivity(intent)
        }.show()
    }

    override fun showSaveSuccess() {
        Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.receipt_container),
            getString(R.string.save_receipt_successful), Snackbar.LENGTH_LONG).show()
    }

    override fun showSaveFailure() {
        Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.receipt_container),
            getString(R.string.save_receipt_failure), Snackbar.LENGTH_LONG).show()
    }

    override fun trackEngagement(engagementAction: String) {
        // Nothing is saved when the fragment has no context.
        context?.let { PaymentClient.resourceProvider.saveEngagementAction(it, engagementAction) }
    }

    override fun hideKeyboard() {
        // Finishes the host activity with an OK result; it does nothing when the fragment has no
        // activity.
        activity?.finishWithResultOk()
    }

    override fun trackPaymentSuccess() {
        trackStatusModal(R.string.gtm_param_payment_status_success)
    }

    override fun trackPaymentError() {
        trackStatusModal(R.string.gtm_param_payment_status_error)
    }

    override fun trackShare() {
        // The share event follows the same Normal-versus-other split as saving.
        if (receiptPresenter.getPaymentResult()?.receiptType == ApprovedViewMode.Normal) {
            trackResourceEvent(R.string.gtm_hash_event_receipt_share)
        } else {
            trackResourceEvent(R.string.gtm_hash_event_list_receipt_share)
        }
    }

    /**
     * Sends the receipt-modal page event with the given status text and the origin from the
     * arguments; nothing is sent without arguments.
     */
    private fun trackStatusModal(@StringRes statusResId: Int) {
        arguments?.let { bundle ->
            val pageHash = getString(R.string.gtm_hash_page_receipt_modal)
            val statusParam = getString(R.string.gtm_param_payment_status_modal)
            val statusValue = getString(statusResId)
            val (originParam, originValue) = buildOriginParams(bundle)

            val event = PaymentAnalytics.EventTracker(pageHash)
                .addString(statusParam, statusValue)
                .addString(originParam, originValue.orEmpty())

            PaymentMethods.paymentMethodsAnalytics.trackEvent(event)
        }
    }

    /**
     * Reads the origin from the arguments, not from the presenter, so it may be null; every caller
     * converts it with orEmpty.
     */
    private fun buildOriginParams(bundle: Bundle): Pair<String, String?> {
        val originKey = getString(R.string.gtm_param_origem_funil)
        val originValue = bundle.getString(PAYMENT_ORIGIN_KEY)
        return Pair(originKey, originValue)
    }

    companion object {
        private const val RECEIPT_DATA_KEY = "RECEIPT_DATA"
        private const val PAYMENT_ORIGIN_KEY = "PAYMENT_ORIGIN_KEY"
        private const val RECHARGE_PAYMENT_DATA_KEY = "RECHARGE_PAYMENT_DATA_KEY"

        /**
         * Both values may be null; they are stored under the keys that onViewCreated and the
         * tracking methods read back.
         */
        fun newInstance(
            receiptData: Serializable?,
            paymentOrigin: String?
        ): ReceiptFragment {
            return ReceiptFragment().apply {
                arguments = Bundle().apply {
                    putString(PAYMENT_ORIGIN_KEY, paymentOrigin)
                    putSerializable(RECEIPT_DATA_KEY, receiptData)
                }
            }
        }
    }
}
