/*
 * Exposes the ListCallback view of a LyricsPresenterModule. FragmentInjector calls the static
 * proxyGetView with its own module.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.ListCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<ListCallback> {
    private LyricsPresenterModule module;

    @Override
    public ListCallback get() {
        return proxyGetView(module);
    }

    /**
     * Turns a null view into NullPointerException with this message, so the presenter is never
     * built around a null callback.
     */
    public static ListCallback proxyGetView(LyricsPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
