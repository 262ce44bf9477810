package br.com.prisavex.selfcare.features.login.account.di;

import br.com.prisavex.selfcare.features.login.profile.di.ProfileDialogPresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.profile.ProfileView;

public final class StepperDataProviderFactory implements Factory<ProfileView> {
  private ProfileDialogPresenterFactory appComponent;

  @Override
  public ProfileView get() {
    return provide(appComponent);
  }

  /**
   * The view comes from the ProfileDialogPresenterFactory; a null view throws here instead of reaching
   * the presenter.
   */
  public static ProfileView provide(ProfileDialogPresenterFactory appComponent) {
    return Preconditions.checkNotNull(appComponent.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
