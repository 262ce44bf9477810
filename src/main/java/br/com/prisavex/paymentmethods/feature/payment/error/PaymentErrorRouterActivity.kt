/*
 * Open base activity for payment error screens. Once requireSession runs its block, it reads the
 * payment method and error type from the intent extras and sends an error-page analytics event.
 * Subclasses can replace that pair with setErrorType. navigateToNextScreen uses the method to go
 * back to CreditCardActivity or SavedCardsActivity and then finishes this screen. trackErrorEvent
 * reports which button was pressed. The lateinit fields are only assigned inside the
 * requireSession block, so using them before it runs throws.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import android.content.Intent
import android.os.Bundle
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.ResourceIds
import br.com.prisavex.paymentmethods.analytics.PaymentAnalytics
import br.com.prisavex.paymentmethods.feature.creditcard.ui.CreditCardActivity
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.feature.savedcards.SavedCardsActivity
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import br.com.prisavex.paymentmethods.utils.startActivityClearTop

internal open class PaymentErrorRouterActivity : BaseActivity() {

    /**
     * Intent extras, read for tracking and passed on unchanged to the next screen.
     */
    private lateinit var arguments: Bundle
    private lateinit var paymentMethod: PaymentMethod
    private lateinit var errorType: PaymentErrorType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fields below stay unset unless requireSession invokes this block.
        requireSession {
            arguments = intent.getExtrasOrEmpty()
            paymentMethod = readPaymentMethod(arguments)
            errorType = readErrorType(arguments)
            trackErrorPage(paymentMethod, errorType)
        }
    }

    /**
     * Only the two card methods navigate; for any other method nothing happens and this screen
     * stays open.
     */
    fun navigateToNextScreen() = when (paymentMethod) {
        PaymentMethod.CREDIT_CARD -> {
            startActivity(CreditCardActivity.createIntent(this, arguments).apply {
                // CLEAR_TOP returns to an existing CreditCardActivity in the task. FORWARD_RESULT
                // hands this activity's result target to it, so the screen that started the flow
                // still receives the result.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_FORWARD_RESULT
            })
            finish()
        }
        PaymentMethod.MULTIPLE_CREDIT_CARD -> {
            startActivityClearTop(SavedCardsActivity.createIntent(this, arguments))
            finish()
        }
        else -> Unit
    }

    fun getToolbarTitle() = getString(ResourceIds.string.payment_methods_toolbar_title)

    /**
     * The screens that show an error name its payment method and type here; navigateToNextScreen
     * and the tracking read them.
     */
    protected fun setErrorType(paymentMethod: PaymentMethod, errorType: PaymentErrorType) {
        this.paymentMethod = paymentMethod
        this.errorType = errorType
    }

    /**
     * Method and error come from the parameters, but product value and origin come from the
     * arguments field, so this must run after onCreate has set arguments.
     */
    protected fun trackErrorPage(paymentMethod: PaymentMethod, errorType: PaymentErrorType) {
        // The when has no else branch, so adding a PaymentProduct constant stops this from
        // compiling until a branch is added.
        val paymentData = when (PaymentMethods.productType) {
            PaymentProduct.INVOICE -> getInvoiceData(arguments)
            PaymentProduct.RECHARGE -> getRechargeData(arguments)
        }
        val hashPaymentErrorPage = getString(ResourceIds.string.gtm_hash_page_error)
        val originTag = getString(ResourceIds.string.gtm_param_origem_funil)
        val origin = getProductLabel(arguments, PaymentMethods.productType)
        val paymentTypeTag = getString(ResourceIds.string.gtm_param_payment_type)
        val errorTag = getString(ResourceIds.string.gtm_param_error)
        val valueTag = getString(ResourceIds.string.gtm_param_payment_value)
        val paymentStepTag = getString(ResourceIds.string.gtm_param_payment_step)
        val paymentFunnelTag = getString(ResourceIds.string.gtm_param_payment_funnel)
        val paymentStepNameTag = getString(ResourceIds.string.gtm_tag_payment_step)
        val paymentFunnelNameTag = getString(ResourceIds.string.gtm_tag_payment_funnel)

        // Sends the error-page hash with origin, method, value and error, plus fixed step and
        // funnel labels read from resources.
        PaymentMethods.paymentMethodsAnalytics.trackEvent(PaymentAnalytics.EventTracker(hashPaymentErrorPage)
            .addString(originTag, origin)
            .addString(paymentTypeTag, paymentMethod.toString())
            .addFloat(valueTag, paymentData.productValue)
            .addString(errorTag, errorType.toString())
            .addString(paymentStepTag, paymentStepNameTag)
            .addString(paymentFunnelTag, paymentFunnelNameTag))
    }

    fun trackErrorEvent(paymentErrorType: PaymentErrorType, paymentErrorButtonType: PaymentErrorButtonType) {
        val hashError = getString(ResourceIds.string.gtm_hash_event_payment_error)
        val paymentTypeTag = getString(ResourceIds.string.gtm_param_payment_type)
        val errorTag = getString(ResourceIds.string.gtm_param_error)
        val buttonTag = getString(ResourceIds.string.gtm_param_payment_button_name)

        // Reads the method from the intent, not the field, so a method set through setErrorType
        // does not show up in this event.
        val paymentMethod = readPaymentMethod(intent.getExtrasOrEmpty())

        PaymentMethods.paymentMethodsAnalytics.trackEvent(PaymentAnalytics.EventTracker(hashError)
            .addString(paymentTypeTag, paymentMethod.toString())
            .addString(buttonTag, paymentErrorButtonType.toString())
            .addString(errorTag, paymentErrorType.toString()))
    }

    companion object {

        /**
         * Unchecked casts: a missing key or a value of another type throws here and crashes
         * onCreate.
         */
        private fun readErrorType(bundle: Bundle) = bundle.getSerializable(
            "ERROR_TYPE") as PaymentErrorType

        private fun readPaymentMethod(bundle: Bundle) = bundle.getSerializable(
            "PAYMENT_METHOD") as PaymentMethod
    }
}
