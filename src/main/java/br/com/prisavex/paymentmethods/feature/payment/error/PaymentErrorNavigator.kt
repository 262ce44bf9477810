/*
 * Builds the Intent for the screen that reports a failed payment. PaymentErrorResponse classifies
 * the throwable first. A denied payment goes to PaymentDeniedActivity with the whole response
 * stored in the args bundle. Every other error type goes to PaymentErrorActivity with only the
 * resolved type.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.prisavex.paymentmethods.feature.payment.methods.PaymentMethod

internal object PaymentErrorNavigator {

    fun createIntent(
        context: Context,
        paymentMethod: PaymentMethod,
        args: Bundle,
        error: Throwable,
        isDenied: Boolean = false
    ): Intent {

        val paymentErrorResponse = PaymentErrorResponse(error, isDenied)

        // Identity comparison is enough because enum constants are singletons; PAYMENT_DENIED is
        // only resolved when the error is an HttpException and isDenied is true.
        return if (paymentErrorResponse.getErrorType() === PaymentErrorType.PAYMENT_DENIED) {
            // This writes into the caller's Bundle, so the caller's copy also gains the response;
            // the class is Serializable so it can travel in the extras.
            args.putSerializable("PAYMENT_ERROR_RESPONSE", paymentErrorResponse)
            PaymentDeniedActivity.createIntent(
                context = context,
                paymentMethod = paymentMethod,
                args = args
            )
        } else {
            PaymentErrorActivity.createIntent(
                context = context,
                errorType = paymentErrorResponse.getErrorType(),
                paymentMethod = paymentMethod,
                args = args
            )
        }
    }

}
