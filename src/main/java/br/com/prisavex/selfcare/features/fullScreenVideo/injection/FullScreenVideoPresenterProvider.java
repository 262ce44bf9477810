/*
 * Exposes a FullScreenVideoModule's presenter method as a Factory. The constructor takes the
 * module plus providers for a FullScreenVideoView, used as the router argument, and for a
 * ZapperInteractor. get and getPresenter pull one value from each provider per call and route it
 * through the static providePresenter, the same method the component calls directly.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoPresenter;
import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoView;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;

public final class FullScreenVideoPresenterProvider implements Factory {
    private FullScreenVideoModule module;
    private Provider<FullScreenVideoView> routerProvider;
    private Provider<ZapperInteractor> interactorProvider;

    public FullScreenVideoPresenterProvider(FullScreenVideoModule module, Provider<FullScreenVideoView> routerProvider, Provider<ZapperInteractor> interactorProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    public FullScreenVideoPresenter getPresenter() {
        return providePresenter(module, routerProvider.get(), interactorProvider.get());
    }

    /**
     * The view goes in first and the interactor second; a null presenter from the module raises
     * NullPointerException.
     */
    public static FullScreenVideoPresenter providePresenter(FullScreenVideoModule instance, FullScreenVideoView router, ZapperInteractor interactor) {
        return Preconditions.checkNotNull(instance.providePresenter(router, interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
