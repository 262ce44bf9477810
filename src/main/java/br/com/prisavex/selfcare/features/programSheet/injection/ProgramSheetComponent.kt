/*
 * Declares the injection entry point that fills a SeasonFragment's dependencies.
 */
package br.com.prisavex.selfcare.features.programSheet.injection

import br.com.prisavex.selfcare.features.programSheet.adapters.SeasonFragment

interface ProgramSheetComponent {
    fun inject(target: SeasonFragment)
}
