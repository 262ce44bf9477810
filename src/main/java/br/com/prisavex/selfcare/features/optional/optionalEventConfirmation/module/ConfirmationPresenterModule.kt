/*
 * Supplies the confirmation screen's view, held since construction, and builds its presenter from
 * a view and SessionSettings.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.module

import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationPresenter
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationPresenterImpl
import br.com.prisavex.selfcare.features.optional.optionalEventConfirmation.OptionalEventConfirmationView
import br.com.prisavex.selfcare.interactor.SessionSettings

class ConfirmationPresenterModule(private val view: OptionalEventConfirmationView) {
    fun provideView(): OptionalEventConfirmationView = view

    /**
     * A new presenter is built on every call, and it uses the view passed in rather than the
     * stored one.
     */
    fun providePresenter(view: OptionalEventConfirmationView, userInteractor: SessionSettings): OptionalEventConfirmationPresenter
            = OptionalEventConfirmationPresenterImpl(view, userInteractor)
}
