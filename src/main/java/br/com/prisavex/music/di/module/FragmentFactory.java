/*
 * Creates the PlayerView presenter by passing a MusicWidgetView and a MusicRepository to
 * WidgetPresenterModule.createPresenter. get pulls the view and then the repository from its two
 * providers. WidgetFragmentInjector bypasses get and calls the static method with values it
 * already resolved.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.MusicWidgetView;
import br.com.prisavex.music.repository.MusicRepository;
import br.com.prisavex.music.view.PlayerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<PlayerView> {
    private WidgetPresenterModule module;
    private javax.inject.Provider<MusicWidgetView> dataProvider;
    private javax.inject.Provider<MusicRepository> appProvider;

    @Override
    public PlayerView get() {
        return proxyCreatePresenter(module, dataProvider.get(), appProvider.get());
    }

    /**
     * The module is asked for a presenter each time this runs. A null result is rejected with
     * NullPointerException and this message.
     */
    public static PlayerView proxyCreatePresenter(WidgetPresenterModule instance,
        MusicWidgetView view, MusicRepository interactor) {
        return Preconditions.checkNotNull(instance.createPresenter(view, interactor),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
