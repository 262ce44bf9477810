/*
 * Holds an upgrade sheet view and hands it out together with a presenter typed as its interface.
 */
package br.com.prisavex.selfcare.features.programSheet.presentation

import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetPresenter
import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetPresenterImpl
import br.com.prisavex.selfcare.features.programSheet.upgrade.UpgradeSheetView

class ProgramSheetViewHolder(private val view: UpgradeSheetView) {

    fun provideView(): UpgradeSheetView {
        return view
    }

    /**
     * Returns the argument unchanged, only widened from the implementation type to
     * ProgramSheetPresenter.
     */
    fun asPresenter(presenter: ProgramSheetPresenterImpl): ProgramSheetPresenter {
        return presenter
    }
}
