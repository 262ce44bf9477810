/*
 * Contract for binding a program sheet upgrade dialog to its presenter-side logic.
 */
package br.com.prisavex.selfcare.features.programSheet.presentation

import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetUpgradeDialog

interface ProgramSheetBinder {

    fun bind(view: ProgramSheetUpgradeDialog)
}
