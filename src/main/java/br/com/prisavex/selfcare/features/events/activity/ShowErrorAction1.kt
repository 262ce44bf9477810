/*
 * Wraps an activity and an error type as a no-argument function; invoking it passes that type to
 * getPercentDownloaded on activity.RequestMethod().
 */
package br.com.prisavex.selfcare.features.events.activity

import br.com.prisavex.design.error.ErrorComponent

class ShowErrorAction1(
    private val activity: EventsResumeActivity,
    private val errorType: ErrorComponent.ErrorType
) : () -> Unit {
    override operator fun invoke() {
        this.showError()
    }

    fun showError(
    ) {
        activity.RequestMethod().getPercentDownloaded(
            errorType
        )
    }
}
