/*
 * Closes the cancel-flow dialog by disposing it, and leaves the activity and its flow running.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange

internal class OpenCancelFlowDismissAction(private val activity: AddressChangeActivity) : () -> Unit {

    override fun invoke() {
        dismissCancelDialog()
    }

    fun dismissCancelDialog() {
        activity.cancelFlowDialog().dispose()
    }
}
