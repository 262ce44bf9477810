/*
 * Creates a ProfilePresenter by passing a view, reminder interactor, preferences and session
 * settings to ProfileModule.createPresenter and checking the result against null.
 * LoginPresenterComponent calls the static get with ready values. The instance get first draws one
 * value from each stored Provider, in parameter order, and forwards them with the stored module.
 */
package br.com.prisavex.selfcare.features.login.injector.component.module;

import static a.a.Preconditions.checkNotNull;

import a.a.Factory;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.injector.component.ProfilePresenter;
import br.com.prisavex.selfcare.features.login.injector.component.ProfileView;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class LoginPresenterFactory implements Factory<ProfilePresenter> {

    private ProfileModule profileModule;

    private javax.a.Provider<ProfileView> view;

    private javax.a.Provider<ReminderInteractor> reminderInteractor;

    private javax.a.Provider<AppPreferences> appPreferences;

    private javax.a.Provider<SessionSettings> sessionSettings;

    @Override
    public ProfilePresenter get() {
        // Each Provider is asked once per call, left to right, before the module sees any value.
        return get(
                profileModule,
                view.get(),
                reminderInteractor.get(),
                appPreferences.get(),
                sessionSettings.get()
        );
    }

    public static ProfilePresenter get(
            ProfileModule instance,
            ProfileView view,
            ReminderInteractor reminderInteractor,
            AppPreferences appPreferences,
            SessionSettings sessionSettings
    ) {

        // Only the result goes through checkNotNull with the message below; the four inputs are
        // handed on without a check here.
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
