/*
 * Handles the answer from a cancel dialog: whatever the answer, it resets the activity, prepares
 * the presenter, then keeps the named optional.
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

internal class CancelConfirmationHandler(private val activity: MySubscriptionActivity,
                                         private val name: String) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        with(activity) {
            resetState()
            presenter.prepare()
        }
        // Runs after prepare(), so keepOptional acts on a freshly prepared presenter.
        activity.presenter.keepOptional(name)
    }
}
