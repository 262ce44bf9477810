/*
 * Exposes the ItemCallback view of a PlayerPresenterModule. MusicFragmentInjector calls the static
 * proxyGetView with its own module.
 */
package br.com.prisavex.music.di.module;

import br.com.prisavex.music.view2.ItemCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetDataFactory implements Factory<ItemCallback> {
    private PlayerPresenterModule module;

    @Override
    public ItemCallback get() {
        return proxyGetView(module);
    }

    /**
     * A null from getView throws NullPointerException with this message before any presenter is
     * built around it.
     */
    public static ItemCallback proxyGetView(PlayerPresenterModule instance) {
        return Preconditions.checkNotNull(instance.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
