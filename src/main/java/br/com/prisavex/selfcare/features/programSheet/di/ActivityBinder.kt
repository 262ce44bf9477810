/*
 * One-method contract that hands a ProgramSheetActivity to an implementation for binding.
 */
package br.com.prisavex.selfcare.features.programSheet.di

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity

interface ActivityBinder{
    fun bind(activity: ProgramSheetActivity)
}
