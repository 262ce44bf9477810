/*
 * Builds the optional-success presenter from a view and three interactors. It also keeps the view
 * passed at construction so that view can be handed out on its own.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess.di

import br.com.prisavex.selfcare.features.optional.OptionalRepository
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessPresenter
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessPresenterImpl
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessView
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.interactor.SessionStore

/**
 * @param view [OptionalSuccessView] - Interface para conexão com os metodos de View
 */
class OptionalSuccessPresenterFactory(private val view: OptionalSuccessView) {

    /**
     * Returns the view given to the constructor; createPresenter does not read it.
     */
    fun provideView(): OptionalSuccessView {
        return view
    }

    /**
     * Uses its own view argument rather than the stored one, so the caller chooses which view the
     * presenter receives.
     */
    fun createPresenter(view: OptionalSuccessView,
                        interactor: OptionalRepository,
                        userInteractor: SessionSettings,
                        ratingSettingInteractor: SessionStore): OptionalSuccessPresenter {

        return OptionalSuccessPresenterImpl(view, interactor, userInteractor, ratingSettingInteractor)
    }
}
