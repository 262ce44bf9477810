/*
 * Holds the view passed at construction (the fragment passes itself) and provides it. Each
 * presenter request builds a new ReleasesPresenterImpl from that view, a channel interactor and
 * remote config.
 */
package br.com.prisavex.selfcare.features.skyPlay.releases;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ReleasesModule {

    ReleasesView view;

    public ReleasesModule(ReleasesView view) {
        this.view = view;
    }

    @Provides
    public ReleasesView getView() {
        return this.view;
    }

    @Provides
    public ReleasesPresenter providePresenter(ReleasesView view, ChannelInteractor interactor, RemoteConfigRepository remoteConfig) {
        return new ReleasesPresenterImpl(view, interactor, remoteConfig);
    }
}
