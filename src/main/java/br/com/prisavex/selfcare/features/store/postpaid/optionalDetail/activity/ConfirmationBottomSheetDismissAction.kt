/*
 * A callback that, when invoked, calls RequestMethod on the activity's autoFocus and keeps no
 * state of its own.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

internal class ConfirmationBottomSheetDismissAction(
    private val activity: OptionalDetailActivity
) : () -> Unit {
    override fun invoke() {
        performAction()
    }

    fun performAction() {
        activity.autoFocus.RequestMethod()
    }
}
