/*
 * Turns a NewAccountDetailPresenterFactory into a NewAccountDetailActions presenter. The static
 * providePresenter is the one NewAccountDetailComponent calls. get and the no-argument form go
 * through the component field instead.
 */
package br.com.prisavex.selfcare.features.upgrade.newAccountDetail.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.upgrade.newAccountDetail.presenter.NewAccountDetailActions;
import dagger.internal.Factory;

public final class NewAccountDetailModule implements Factory {
  private NewAccountDetailPresenterFactory component;

  @Override
  public Object get() {
    return providePresenter();
  }

  public NewAccountDetailActions providePresenter() {
    return providePresenter(component);
  }

  public static NewAccountDetailActions providePresenter(NewAccountDetailPresenterFactory instance) {
    // A null from createPresenter throws here instead of being returned.
    return checkNotNull(instance.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
