/*
 * Declares the single injection entry point that fills a ProgramSheetActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.di;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;

public interface ProgramSheetComponent {
    void inject(ProgramSheetActivity activity);
}
