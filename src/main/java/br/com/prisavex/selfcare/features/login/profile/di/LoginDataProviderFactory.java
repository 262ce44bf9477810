/*
 * Supplies the ProfileDeleteView held by a ProfilePresenterFactory, which serves as the view
 * argument when a ProfileDeletePresenter is built.
 */
package br.com.prisavex.selfcare.features.login.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeleteView;

public final class LoginDataProviderFactory implements Factory<ProfileDeleteView> {
  private ProfilePresenterFactory appComponent;

  @Override
  public ProfileDeleteView get() {
    return provide(appComponent);
  }

  /**
   * A null view throws NullPointerException here rather than reaching the presenter.
   */
  public static ProfileDeleteView provide(ProfilePresenterFactory appComponent) {
    return Preconditions.checkNotNull(appComponent.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
