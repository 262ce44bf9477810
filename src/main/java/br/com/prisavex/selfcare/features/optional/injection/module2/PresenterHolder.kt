/*
 * Holds the OptionalView given at construction and returns it, and passes a concrete
 * OptionalPresenter through typed as OptionalDetailPresenter.
 */
package br.com.prisavex.selfcare.features.optional.injection.module2

import br.com.prisavex.selfcare.features.optional.detail.OptionalDetailPresenter
import br.com.prisavex.selfcare.features.optional.detail.OptionalPresenter
import br.com.prisavex.selfcare.features.optional.detail.OptionalView

class PresenterHolder(private val view: OptionalView) {

    fun provideView(): OptionalView {
        return view
    }

    fun asPresenter(presenter: OptionalPresenter): OptionalDetailPresenter {
        return presenter
    }
}
