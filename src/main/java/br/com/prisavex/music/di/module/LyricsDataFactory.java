/*
 * Exposes the LyricsView of a PlaylistPresenterModule. MusicPlayerActivityInjector calls the
 * static proxyGetView with its own module.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.LyricsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LyricsDataFactory implements Factory<LyricsView> {
    private PlaylistPresenterModule module;

    @Override
    public LyricsView get() {
        return proxyGetView(module);
    }

    /**
     * A null view from the module throws NullPointerException with this message rather than
     * reaching the presenter.
     */
    public static LyricsView proxyGetView(PlaylistPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
