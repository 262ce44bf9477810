/*
 * Declares the single entry point that fills a ProgramSheetAboutFragment's dependencies.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.di;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutFragment;

public interface AboutFragmentComponent {
  void inject(ProgramSheetAboutFragment aboutFragment);
}
