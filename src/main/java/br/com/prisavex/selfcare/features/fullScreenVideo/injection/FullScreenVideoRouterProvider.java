/*
 * Supplies, as a Factory, the FullScreenVideoView that a FullScreenVideoModule returns from
 * getView.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoView;

public final class FullScreenVideoRouterProvider implements Factory {
    private FullScreenVideoModule module;

    public FullScreenVideoRouterProvider(FullScreenVideoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return getRouter();
    }

    public FullScreenVideoView getRouter() {
        return provideRouter(module);
    }

    /**
     * Rejects a null view from the module with NullPointerException, so presenters built through
     * this path never receive a null router.
     */
    public static FullScreenVideoView provideRouter(FullScreenVideoModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
