/*
 * Creates the PlaylistScreen presenter from a PlaylistPresenterModule, a LyricsView and a
 * MusicRepository. get takes the view, then the repository, from its providers.
 * MusicPlayerActivityInjector calls the static proxyCreatePresenter directly with values it
 * resolved itself.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.LyricsView;
import br.com.prisavex.music.repository.MusicRepository;
import br.com.prisavex.music.view.PlaylistScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LyricsFactory implements Factory<PlaylistScreen> {
    private PlaylistPresenterModule module;
    private javax.inject.Provider<LyricsView> dataProvider;
    private javax.inject.Provider<MusicRepository> appProvider;

    @Override
    public PlaylistScreen get() {
        return proxyCreatePresenter(module, dataProvider.get(), appProvider.get());
    }

    /**
     * createPresenter is invoked on every call. A null return throws NullPointerException with
     * this message instead of being handed back.
     */
    public static PlaylistScreen proxyCreatePresenter(PlaylistPresenterModule instance,
        LyricsView view, MusicRepository interactor) {
        return Preconditions.checkNotNull(instance.createPresenter(view, interactor),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
