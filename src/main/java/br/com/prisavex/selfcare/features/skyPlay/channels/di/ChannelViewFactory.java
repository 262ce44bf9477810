/*
 * Dagger factory for the ChannelView; proxyProvideView returns the module's view and throws
 * NullPointerException if it is null, so a module built with a null view fails at injection.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.skyPlay.channels.ChannelView;

public final class ChannelViewFactory implements Factory<ChannelView> {
    private ChannelModule module;

    @Override
    public ChannelView get() {
        return proxyProvideView(module);
    }

    public static ChannelView proxyProvideView(ChannelModule instance) {
        return Preconditions
                .checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
