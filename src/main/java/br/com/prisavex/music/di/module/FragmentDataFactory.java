/*
 * Exposes the MusicWidgetView of a WidgetPresenterModule. WidgetFragmentInjector calls the static
 * proxyGetView with its own module.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.MusicWidgetView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentDataFactory implements Factory<MusicWidgetView> {
    private WidgetPresenterModule module;

    @Override
    public MusicWidgetView get() {
        return proxyGetView(module);
    }

    /**
     * A null from getView throws NullPointerException with this message before any presenter is
     * created from it.
     */
    public static MusicWidgetView proxyGetView(WidgetPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
