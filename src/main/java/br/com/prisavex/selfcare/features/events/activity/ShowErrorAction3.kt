/*
 * Stores an activity and an error type so that invoking the object forwards that type to
 * ComponentDiscovery$1 on activity.RequestMethod().
 */
package br.com.prisavex.selfcare.features.events.activity

import br.com.prisavex.design.error.ErrorComponent

class ShowErrorAction3(
    private val activity: EventsResumeActivity,
    private val errorType: ErrorComponent.ErrorType
) : () -> Unit {
    override operator fun invoke() {
        this.dispatchError()
    }

    fun dispatchError() {
        // Unlike ShowErrorAction2, this call receives the error type as its argument.
        activity.RequestMethod().`ComponentDiscovery$1`(
            errorType
        )
    }
}
