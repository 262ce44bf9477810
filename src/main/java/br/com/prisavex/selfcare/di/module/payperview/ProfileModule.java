/*
 * Holds one ProfileView and builds an AdvertisementPresenter, typed as ItemRenderer, from a view,
 * a RemoteConfigRepository, SessionSettings and a RemoteConfigManager. getView returns the stored
 * view, while providePresenter uses its own view argument.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.ItemRenderer;
import br.com.prisavex.selfcare.presenter.AdvertisementPresenter;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.view.ProfileView;

public class ProfileModule {
    private ProfileView view;

    public ProfileModule(ProfileView view) {
        this.view = view;
    }

    public ProfileView getView() {
        return view;
    }

    /**
     * Builds a new presenter on every call, and the module keeps no reference to it.
     */
    public ItemRenderer providePresenter(
            ProfileView view,
            RemoteConfigRepository remoteConfigRepository,
            SessionSettings sessionSettings,
            RemoteConfigManager firebase
    ) {
        return new AdvertisementPresenter(view, remoteConfigRepository, sessionSettings, firebase);
    }
}
