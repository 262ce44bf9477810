package br.com.prisavex.models.programSheet

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity

/** The programme sheet's flow named by a value ("guide", "serie"), as ProgramSheetActivity.start takes it; else the guide's. */
object Flow {
    @JvmStatic
    fun fromValue(value: String): ProgramSheetActivity.SheetFlow =
        ProgramSheetActivity.SheetFlow.values().firstOrNull { it.value == value } ?: ProgramSheetActivity.SheetFlow.GUIDE
}
