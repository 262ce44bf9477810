/*
 * Holds a ProgramSheetView and exposes a ProgramSheetPresenterImpl under its ProgramSheetPresenter
 * interface. asPresenter returns the same instance it receives, typed only as the interface.
 */
package br.com.prisavex.selfcare.features.programSheet.di

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetPresenter
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetPresenterImpl
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetView

class ProgramSheetBridge(val view: ProgramSheetView) {
    fun asPresenter(presenterImpl: ProgramSheetPresenterImpl): ProgramSheetPresenter{
        return presenterImpl
    }
}
