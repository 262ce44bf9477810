/*
 * Handles the answer from a cancel dialog by asking the presenter to cancel the named optional;
 * isConfirmed is not read.
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

internal class CancelConfirmationResultHandler(private val activity: MySubscriptionActivity,
                                               private val name: String) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        activity.presenter.cancelOptional(name)
    }
}
