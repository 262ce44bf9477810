package br.com.prisavex.selfcare.features.login.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.profile.ProfileView;

public final class StepperDataProviderFactory implements Factory<ProfileView> {
  private AccountPresenterFactory appComponent;

  @Override
  public ProfileView get() {
    return provide(appComponent);
  }

  /**
   * The view comes from the AccountPresenterFactory; a null view throws here instead of reaching
   * the presenter.
   */
  public static ProfileView provide(AccountPresenterFactory appComponent) {
    return Preconditions.checkNotNull(appComponent.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
