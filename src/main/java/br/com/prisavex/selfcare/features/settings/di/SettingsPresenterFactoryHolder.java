/*
 * Keeps the SettingsView given at construction and combines it with four services into a
 * SettingsPresenterImpl, returned as a SettingsPresenter.
 */
package br.com.prisavex.selfcare.features.settings.di;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService;
import br.com.prisavex.selfcare.features.settings.SettingsPresenter;
import br.com.prisavex.selfcare.features.settings.SettingsPresenterImpl;
import br.com.prisavex.selfcare.features.settings.SettingsView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class SettingsPresenterFactoryHolder {
    /**
     * Set once by the constructor and handed to every presenter this holder creates, so all of
     * them share one view.
     */
    private SettingsView view;

    public SettingsPresenterFactoryHolder(SettingsView view) {
        this.view = view;
    }

    /**
     * Returns a new SettingsPresenterImpl on each call. The arguments are passed through here
     * without null checks, in the same order as the parameters.
     */
    public SettingsPresenter createPresenter(AppPreferences appPreferences,
                                             SessionSettings sessionSettings,
                                             RemoteConfigRepository remoteConfigRepository,
                                             AuthService authService) {
        return new SettingsPresenterImpl(
                view,
                appPreferences,
                sessionSettings,
                remoteConfigRepository,
                authService
        );
    }
}
