/*
 * Keeps the view passed in at construction. Each call to aboutComponent builds a fresh
 * ProgramSheetAboutPresenterImpl bound to that view, so every caller gets its own presenter over
 * the same view.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.di;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutPresenter;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutPresenterImpl;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutView;

public class AboutModule {

  private ProgramSheetAboutView provider;

  public AboutModule(ProgramSheetAboutView provider) {
    this.provider = provider;
  }

  public ProgramSheetAboutPresenter aboutComponent() {
    return new ProgramSheetAboutPresenterImpl(provider);
  }
}
