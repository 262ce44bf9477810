/*
 * Creates a ProfileSelectionPresenter by passing a view, reminder interactor, preferences and
 * session settings to ProfilePresenterModule.createPresenter and checking the result against null.
 * LoginViewComponent calls the static get with ready values. The instance get first draws one
 * value from each stored Provider, in parameter order, and forwards them with the stored module.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module;

import static a.a.Preconditions.checkNotNull;

import a.a.Factory;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.injector.component.view.ProfileSelectionPresenter;
import br.com.prisavex.selfcare.features.login.profile.view.ProfileSelectionView;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ProfileSelectionPresenterProvider implements Factory<ProfileSelectionPresenter> {

    private ProfilePresenterModule profilePresenterModule;

    private javax.a.Provider<ProfileSelectionView> view;

    private javax.a.Provider<ReminderInteractor> reminderInteractor;

    private javax.a.Provider<AppPreferences> appPreferences;

    private javax.a.Provider<SessionSettings> sessionSettings;

    @Override
    public ProfileSelectionPresenter get() {
        // Each Provider is asked once per call, left to right, before the module sees any value.
        return get(
                profilePresenterModule,
                view.get(),
                reminderInteractor.get(),
                appPreferences.get(),
                sessionSettings.get()
        );
    }

    public static ProfileSelectionPresenter get(
            ProfilePresenterModule instance,
            ProfileSelectionView view,
            ReminderInteractor reminderInteractor,
            AppPreferences appPreferences,
            SessionSettings sessionSettings
    ) {

        // Only the result goes through checkNotNull with the message below; the four inputs are
        // handed on as received.
        return checkNotNull(
                instance.createPresenter(
                        view,
                        reminderInteractor,
                        appPreferences,
                        sessionSettings
                ),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
