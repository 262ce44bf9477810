/*
 * Exposes the PlayerCallback view of a HomePresenterModule. LyricsActivityInjector calls the
 * static proxyGetView, passing its own module.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.PlayerCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicModuleFactory implements Factory<PlayerCallback> {
    private HomePresenterModule module;

    @Override
    public PlayerCallback get() {
        return proxyGetView(module);
    }

    /**
     * A null from getView is rejected with NullPointerException and this message, so no presenter
     * receives a null callback.
     */
    public static PlayerCallback proxyGetView(HomePresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
