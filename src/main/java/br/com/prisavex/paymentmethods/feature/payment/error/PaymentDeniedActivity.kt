/*
 * Shows the screen for a payment refused by the gateway. Views are built only inside
 * requireSession. PaymentMethods.productType picks the tracked error type, whether the invoice
 * button is visible and which description is shown. The PAYMENT_METHOD extra must be present,
 * while PAYMENT_ERROR_RESPONSE is optional and supplies the refused cards to list. Leaving the
 * screen returns resultCode, which stays RESULT_CANCELED unless the invoice button set it to 1005.
 * createIntent forwards results, so that code reaches the activity that launched the caller.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.prisavex.paymentmethods.PaymentMethods
import br.com.prisavex.paymentmethods.PaymentProduct
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.payment.CardInfoMapper
import br.com.prisavex.paymentmethods.ui.view.CardInfoView
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import kotlinx.android.synthetic.main.activity_payment_denied.*

internal class PaymentDeniedActivity : PaymentErrorRouterActivity() {

    // Read by onBackPressed, so any change must happen before onBackPressed is called.
    private var resultCode = Activity.RESULT_CANCELED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_denied)

        requireSession {
            setupViews()
        }
    }

    private fun setupViews() {
        // Reset on every setup, so an earlier invoice tap does not carry over.
        resultCode = Activity.RESULT_CANCELED

        txt_error.setText(R.string.error_gateway)

        toolbar.setTitle(getToolbarTitle())
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The when covers both PaymentProduct values with no else branch. Each branch sets the
        // button and description and then yields its type.
        val errorType: PaymentErrorType = when (PaymentMethods.productType) {
            PaymentProduct.INVOICE -> {
                val type = PaymentErrorType.PAYMENT_INVOICE_DENIED
                btn_invoice.visibility = View.VISIBLE
                txt_error_description.setText(R.string.description_error_gateway_invoice)
                type
            }
            PaymentProduct.RECHARGE -> {
                val type = PaymentErrorType.PAYMENT_RECHARGE_DENIED
                btn_invoice.visibility = View.GONE
                txt_error_description.setText(R.string.description_error_gateway_recharge)
                type
            }
        }

        // The extra is cast to a non-null PaymentMethod, so PAYMENT_METHOD must be present in the
        // extras.
        setErrorType(intent.getExtrasOrEmpty().extractPaymentMethod(), errorType)

        btn_invoice.setOnClickListener {
            // Set before onBackPressed so that setResult picks up 1005. The tracking call below
            // still runs, because finish() does not return early.
            resultCode = 1005
            onBackPressed()
            trackErrorEvent(
                errorType,
                PaymentErrorButtonType.INVOICECODE
            )
        }

        btn_try_again.setOnClickListener {
            trackErrorEvent(
                errorType,
                PaymentErrorButtonType.OTHERCARD
            )
            navigateToNextScreen()
        }

        showDeniedCards()
    }

    private fun showDeniedCards() {
        // If the response is absent, its card list is null, or the mapped list is empty, nothing
        // is added and the group's visibility is left unchanged.
        intent.getExtrasOrEmpty().extractErrorType()?.availableCards
            ?.map { CardInfoMapper.mapTransactionCard(it) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { cards ->
                group_show_denied_cards.visibility = View.VISIBLE
                // Two or more cards use the plural title, and exactly one card uses the singular.
                txt_title_cards_denied.text = if (cards.size > 1)
                    getString(R.string.cards_denied_transaction)
                else
                    getString(R.string.card_denied_transaction)

                // Adds one CardInfoView per card, in list order.
                cards.forEach {
                    val cardView = CardInfoView(this)
                    cardView.setCard(it)

                    payment_denied_linear_denied_cards.addView(cardView)
                }
            }
    }

    override fun onBackPressed() {
        setResult(resultCode)
        finish()
    }

    companion object {
        fun createIntent(context: Context, paymentMethod: PaymentMethod, args: Bundle) =
            Intent(context, PaymentDeniedActivity::class.java).apply {
                // With FLAG_ACTIVITY_FORWARD_RESULT, the result set in onBackPressed goes to the
                // activity that started the caller.
                flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                putExtras(args)
                // Put after putExtras, so any ERROR_TYPE inside args is replaced by
                // PAYMENT_DENIED.
                putExtra("ERROR_TYPE", PaymentErrorType.PAYMENT_DENIED)
                putExtra("PAYMENT_METHOD", paymentMethod)
            }

        private fun Bundle.extractPaymentMethod(): PaymentMethod =
            getSerializable("PAYMENT_METHOD") as PaymentMethod

        private fun Bundle.extractErrorType(): PaymentErrorResponse? =
            if (containsKey("PAYMENT_ERROR_RESPONSE")) {
                getSerializable("PAYMENT_ERROR_RESPONSE") as PaymentErrorResponse
            } else null
    }
}
