/*
 * Creates the LikeView presenter by giving an ItemCallback and a MusicRepository to
 * PlayerPresenterModule.createPresenter. get resolves the view, then the repository, from its
 * providers. MusicFragmentInjector calls the static proxyCreatePresenter directly.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.ItemCallback;
import br.com.prisavex.music.repository.MusicRepository;
import br.com.prisavex.music.view.LikeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetFactory implements Factory<LikeView> {
    private PlayerPresenterModule module;
    private javax.inject.Provider<ItemCallback> dataProvider;
    private javax.inject.Provider<MusicRepository> appProvider;

    @Override
    public LikeView get() {
        return proxyCreatePresenter(module, dataProvider.get(), appProvider.get());
    }

    /**
     * Each call asks the module for a presenter. A null result is rejected with
     * NullPointerException carrying this message.
     */
    public static LikeView proxyCreatePresenter(PlayerPresenterModule instance, ItemCallback view,
        MusicRepository interactor) {
        return Preconditions.checkNotNull(instance.createPresenter(view, interactor),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
