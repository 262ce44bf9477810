/*
 * Confirms cancelling the flow: it turns off the cancel dialog's modal container first and then
 * finishes the activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange

internal class OpenCancelFlowConfirmAction(private val activity: AddressChangeActivity) : () -> Unit {

    override fun invoke() {
        finishActivityFlow()
    }

    fun finishActivityFlow() {
        activity.cancelFlowDialog().disableModalContainer()
        activity.finish()
    }
}
