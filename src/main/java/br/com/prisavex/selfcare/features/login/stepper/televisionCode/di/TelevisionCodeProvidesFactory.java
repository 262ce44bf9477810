/*
 * Asks a TelevisionCodeModule for a presenter and rejects null. TelevisionCodeComponent calls the
 * static providePresenter directly, while get reaches it through getPresenter using the stored
 * module.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode.di;

import br.com.prisavex.selfcare.features.login.stepper.televisionCode.TelevisionCodePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TelevisionCodeProvidesFactory implements Factory<TelevisionCodePresenter> {
  private TelevisionCodeModule televisionCodeModule;

  @Override
  public TelevisionCodePresenter get() {
    return getPresenter();
  }

  public TelevisionCodePresenter getPresenter() {
    return providePresenter(televisionCodeModule);
  }

  public static TelevisionCodePresenter providePresenter(TelevisionCodeModule televisionCodeModuleParam) {
    // A null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(televisionCodeModuleParam.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
