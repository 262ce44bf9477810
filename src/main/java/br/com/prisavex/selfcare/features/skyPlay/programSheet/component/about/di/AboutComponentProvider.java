/*
 * Supplies the about-sheet presenter by asking an AboutModule to build one and refusing a null
 * result. Callers such as the fragment component use the static method directly, and the instance
 * methods route through the held module field.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutPresenter;

public final class AboutComponentProvider implements Factory<ProgramSheetAboutPresenter> {
  private AboutModule module;

  @Override
  public ProgramSheetAboutPresenter get() {
    return provideComponent();
  }

  public ProgramSheetAboutPresenter provideComponent() {
    return provideComponentFromModule(module);
  }

  public static ProgramSheetAboutPresenter provideComponentFromModule(AboutModule instance) {
    // If aboutComponent returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.aboutComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
