/*
 * Provides the SeasonView given at construction and binds SeasonPresenterImpl to its
 * SeasonPresenter contract.
 */
package br.com.prisavex.selfcare.features.programSheet.injection

import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonPresenter
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonPresenterImpl
import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonView

class ProgramSheetModule(private val view: SeasonView) {

    fun provideView(): SeasonView = view

    /**
     * Returns the same instance upcast, so consumers see only the interface.
     */
    fun asContract(target: SeasonPresenterImpl): SeasonPresenter = target
}
