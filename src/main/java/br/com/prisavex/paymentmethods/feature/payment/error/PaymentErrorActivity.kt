/*
 * Shows a full-screen payment error chosen by the ERROR_TYPE extra, falling back to SYSTEM when
 * the extra is absent. setupViews stores that type, passes it with the payment method to
 * setErrorType, then maps it to an icon, texts and one button action through showError. Each
 * action tracks an event before navigating on, going back or clearing the task with
 * finishAffinityCanceled. errorType is shared with onBackPressed: BLACKLIST returns 1005, and
 * every other type returns RESULT_CANCELED.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod
import br.com.prisavex.paymentmethods.ui.extensions.isNetworkAvailable
import br.com.prisavex.paymentmethods.utils.finishAffinityCanceled
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import kotlinx.android.synthetic.main.activity_payment_error.*
import java.io.Serializable

internal class PaymentErrorActivity : PaymentErrorRouterActivity() {

    /**
     * Set once in setupViews and read again in onBackPressed.
     */
    private var errorType: Serializable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_payment_error)

        setupViews()
    }

    private fun setupViews() {
        toolbar.setTitle(getToolbarTitle())
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        errorType = intent.getSerializableExtra("ERROR_TYPE") ?: PaymentErrorType.SYSTEM

        // The cast requires ERROR_TYPE, when present, to be a PaymentErrorType. The PAYMENT_METHOD
        // extra is also cast to a non-null value, so it must be present.
        setErrorType(
            intent.getExtrasOrEmpty().extractPaymentMethod(),
            errorType as PaymentErrorType
        )

        when (errorType) {
            PaymentErrorType.CONNECTION -> showError(
                R.drawable.ic_error_connection,
                R.string.internet_connection_gone,
                R.string.check_connection_try_again,
                R.string.try_again,
                {
                    // Retrying while offline does nothing: no tracking and no navigation, so the
                    // user stays on this screen.
                    if (isNetworkAvailable()) {
                        trackErrorEvent(
                            PaymentErrorType.CONNECTION,
                            PaymentErrorButtonType.TRYAGAIN
                        )
                        navigateToNextScreen()
                    }
                }
            )
            PaymentErrorType.BLACKLIST -> showError(
                R.drawable.ic_error_blacklist,
                R.string.error_blacklist,
                R.string.description_error_blacklist,
                R.string.redirect_to_invoice,
                {
                    trackErrorEvent(
                        PaymentErrorType.BLACKLIST,
                        PaymentErrorButtonType.INVOICECODE
                    )
                    // Going back with errorType BLACKLIST returns result code 1005.
                    onBackPressed()
                }
            )
            PaymentErrorType.SYSTEM -> showError(
                R.drawable.ic_error_out,
                R.string.error_out,
                R.string.description_error_out,
                R.string.try_again,
                {
                    trackErrorEvent(PaymentErrorType.SYSTEM, PaymentErrorButtonType.TRYAGAIN)
                    navigateToNextScreen()
                }
            )
            PaymentErrorType.EXCEEDED -> showError(
                R.drawable.ic_error_blacklist,
                R.string.error_exceeded,
                R.string.description_error_exceeded,
                R.string.redirect_to_home,
                {
                    trackErrorEvent(PaymentErrorType.EXCEEDED, PaymentErrorButtonType.HOME)
                    // Ends the whole task with a cancelled result instead of returning to the
                    // previous screen.
                    finishAffinityCanceled()
                }
            )
            else -> showError(
                R.drawable.ic_error_service,
                R.string.error_service,
                R.string.description_error_service,
                R.string.try_again,
                {
                    trackErrorEvent(
                        PaymentErrorType.SYSTEM,
                        PaymentErrorButtonType.TRYAGAIN
                    )
                    navigateToNextScreen()
                }
            )
        }
    }

    /**
     * The primary button is always set. The secondary button appears only when secondaryOnClick is
     * non-null, and every call in setupViews omits it, so the secondary button ends up GONE.
     */
    private fun showError(
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int,
        @StringRes subtitleRes: Int,
        @StringRes buttonRes: Int,
        onClick: () -> Unit,
        @StringRes secondaryButtonRes: Int = 0,
        secondaryOnClick: (() -> Unit)? = null
    ) {
        img_error.setImageResource(iconRes)
        txt_title.setText(titleRes)
        txt_subtitle.setText(subtitleRes)
        btn_redirect.setText(buttonRes)
        btn_redirect.setOnClickListener { onClick() }

        if (secondaryOnClick != null) {
            btn_secondary_redirect.setText(secondaryButtonRes)
            btn_secondary_redirect.visibility = View.VISIBLE
            btn_secondary_redirect.setOnClickListener { secondaryOnClick() }
        } else {
            btn_secondary_redirect.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Compares the stored type, so the default SYSTEM also ends up with RESULT_CANCELED.
        if (errorType == PaymentErrorType.BLACKLIST) {
            setResult(1005)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        fun createIntent(
            context: Context,
            errorType: PaymentErrorType,
            paymentMethod: PaymentMethod,
            args: Bundle
        ) = Intent(context, PaymentErrorActivity::class.java).apply {
            // The args go in first, so the explicit ERROR_TYPE and PAYMENT_METHOD override the
            // same keys in args. Assigning flags replaces any flags set earlier.
            putExtras(args)
            putExtra("ERROR_TYPE", errorType)
            putExtra("PAYMENT_METHOD", paymentMethod)
            flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        }

        private fun Bundle.extractPaymentMethod(): PaymentMethod =
            getSerializable("PAYMENT_METHOD") as PaymentMethod
    }
}
