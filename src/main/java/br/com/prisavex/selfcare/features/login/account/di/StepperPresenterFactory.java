/*
 * Creates a ProfilePresenter by handing a view, reminder interactor, session settings and
 * preferences to a ProfileDialogPresenterFactory. DaggerStepperComponent calls the static provide
 * with values it has already fetched. get instead pulls each value from its Provider first.
 */
package br.com.prisavex.selfcare.features.login.account.di;

import br.com.prisavex.selfcare.features.login.profile.di.ProfileDialogPresenterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.profile.ProfilePresenter;
import br.com.prisavex.selfcare.features.login.profile.ProfileView;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class StepperPresenterFactory implements Factory<ProfilePresenter> {
  private ProfileDialogPresenterFactory appComponent;

  private Provider<ProfileView> viewProvider;

  private Provider<ReminderInteractor> reminderInteractorProvider;

  private Provider<SessionSettings> sessionSettingsProvider;

  private Provider<AppPreferences> preferencesProvider;

  @Override
  public ProfilePresenter get() {
    // Each provider is queried once per call, left to right. The results go straight to provide,
    // which applies the null check.
    return provide(appComponent, viewProvider.get(),
    reminderInteractorProvider.get(), sessionSettingsProvider.get(), preferencesProvider.get());
  }

  /**
   * Hands all four dependencies to the ProfileDialogPresenterFactory; a null result throws
   * NullPointerException, so provide never returns null.
   */
  public static ProfilePresenter provide(ProfileDialogPresenterFactory appComponent, ProfileView view,
      ReminderInteractor reminderInteractor, SessionSettings sessionSettings, AppPreferences preferences) {
    return Preconditions.checkNotNull(appComponent.createPresenter(view, reminderInteractor, sessionSettings, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
