/*
 * Contract the season fragment calls: it supplies the sheet item and program id, then starts and
 * forwards selections.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters

import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import java.io.Serializable

interface SeasonPresenter {

    fun start()

    fun selectSeason(it: Int)

    fun onActionClicked(action: ProgramAction)

    fun setSheetItem(sheetItem: Serializable?)

    fun setProgramId(seasonId: String?)
}
