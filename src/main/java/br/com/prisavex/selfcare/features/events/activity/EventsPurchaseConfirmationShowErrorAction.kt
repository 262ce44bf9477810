/*
 * No-argument callback that finishes the EventsPurchaseConfirmationActivity when invoked;
 * finishActivity does the same and can be called directly.
 */
package br.com.prisavex.selfcare.features.events.activity

class EventsPurchaseConfirmationShowErrorAction(private val activity: EventsPurchaseConfirmationActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    fun finishActivity() {
        activity.finish()
    }
}
