/*
 * Creates the PlaylistListener presenter by passing a PlayerCallback and a MusicRepository to
 * HomePresenterModule.createPresenter. get takes the view first, then the repository, from its
 * providers. LyricsActivityInjector calls the static proxyCreatePresenter directly.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.PlayerCallback;
import br.com.prisavex.music.repository.MusicRepository;
import br.com.prisavex.music.view.PlaylistListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<PlaylistListener> {
    private HomePresenterModule module;
    private javax.inject.Provider<PlayerCallback> dataProvider;
    private javax.inject.Provider<MusicRepository> appProvider;

    @Override
    public PlaylistListener get() {
        return proxyCreatePresenter(module, dataProvider.get(), appProvider.get());
    }

    /**
     * The module's createPresenter is invoked on every call. A null return becomes
     * NullPointerException with this message.
     */
    public static PlaylistListener proxyCreatePresenter(HomePresenterModule instance,
        PlayerCallback view, MusicRepository interactor) {
        return Preconditions.checkNotNull(instance.createPresenter(view, interactor),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
