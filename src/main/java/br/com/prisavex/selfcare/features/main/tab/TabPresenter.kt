package br.com.prisavex.selfcare.features.main.tab

import android.app.Activity
import br.com.prisavex.selfcare.analytics.EventTracker

interface TabPresenter {

    fun start()

    /**
     * The tracker is supplied on each call instead of being held by
     * the presenter.
     */
    fun trackEvent(currentActivity: Activity,
                   analyticEventInteractor: EventTracker,
                   categoryView: String,
                   eventDescription: String,
                   pageLabel: String)

    fun openScreen(pageLabel: String)

    /**
     * onConfirm receives a String.
     */
    fun requestConfirmation(title: String, message: String, onConfirm: (String) -> Unit)

    fun stop()

    fun showError(message: String?)

    fun logout()

    fun openUrl(url: String)

    fun refresh()

    fun showMessage(message: String)
}
