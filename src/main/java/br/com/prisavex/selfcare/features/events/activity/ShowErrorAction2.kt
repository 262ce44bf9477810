/*
 * Turns an error type into a callable that, when run, either finishes the activity or calls
 * ComponentDiscovery$1 on activity.RequestMethod().
 */
package br.com.prisavex.selfcare.features.events.activity

import br.com.prisavex.design.error.ErrorComponent

class ShowErrorAction2(
    private val errorType: ErrorComponent.ErrorType,
    private val activity: EventsResumeActivity
) : () -> Unit {
    override operator fun invoke() {
        this.handleError()
    }

    fun handleError() {
        // Only ERROR_ILLEGAL_ARGUMENT closes the screen; any other type takes the no-argument
        // call, so the type itself is not passed on.
        if (errorType == ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT) {
            activity.finish()
        } else {
            activity.RequestMethod()
                .`ComponentDiscovery$1`()
        }
    }
}
