/*
 * Builds a ProfileDeletePresenter by passing a view, reminder interactor and preferences to a
 * ProfilePresenterFactory. get draws each value from its Provider and delegates to the static
 * provide.
 */
package br.com.prisavex.selfcare.features.login.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeletePresenter;
import br.com.prisavex.selfcare.features.login.profiledelete.ProfileDeleteView;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;

public final class LoginPresenterFactory implements Factory<ProfileDeletePresenter> {
  private ProfilePresenterFactory appComponent;

  private Provider<ProfileDeleteView> viewProvider;

  private Provider<ReminderInteractor> reminderInteractorProvider;

  private Provider<AppPreferences> preferencesProvider;

  @Override
  public ProfileDeletePresenter get() {
    // The providers are queried in argument order, once per call.
    return provide(appComponent, viewProvider.get(), reminderInteractorProvider.get(), preferencesProvider.get());
  }

  public static ProfileDeletePresenter provide(ProfilePresenterFactory appComponent,
      ProfileDeleteView view, ReminderInteractor reminderInteractor, AppPreferences preferences) {
    // The result of createPresenter is null-checked, so callers such as
    // DaggerLoginFragmentComponent never receive a null presenter and get NullPointerException
    // instead.
    return Preconditions.checkNotNull(appComponent.createPresenter(view, reminderInteractor, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
