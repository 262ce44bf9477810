/*
 * Creates the HomeMusicPresenter by handing a ListCallback and a MusicRepository to
 * LyricsPresenterModule.createPresenter. get resolves the view and then the repository from its
 * providers. FragmentInjector calls the static proxyCreatePresenter directly with values it
 * already obtained.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.ListCallback;
import br.com.prisavex.music.repository.MusicRepository;
import br.com.prisavex.music.view.HomeMusicPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackFactory implements Factory<HomeMusicPresenter> {
    private LyricsPresenterModule module;
    private javax.inject.Provider<ListCallback> dataProvider;
    private javax.inject.Provider<MusicRepository> appProvider;

    @Override
    public HomeMusicPresenter get() {
        return proxyCreatePresenter(module, dataProvider.get(), appProvider.get());
    }

    /**
     * The module builds a presenter on every call. A null result throws NullPointerException with
     * this message rather than reaching the fragment.
     */
    public static HomeMusicPresenter proxyCreatePresenter(LyricsPresenterModule instance,
        ListCallback view, MusicRepository interactor) {
        return Preconditions.checkNotNull(instance.createPresenter(view, interactor),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
