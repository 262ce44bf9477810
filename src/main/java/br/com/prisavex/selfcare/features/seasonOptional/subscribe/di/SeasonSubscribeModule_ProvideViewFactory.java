/*
 * Exposes the module's stored view through a Factory. The static provideView is what the component
 * calls, and it throws if the module holds a null view.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe.di;

import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeView;

public final class SeasonSubscribeModule_ProvideViewFactory implements dagger.internal.Factory {
    private SeasonSubscribeModule module;

    @Override
    public Object get() {
        return createView();
    }

    public SeasonSubscribeView createView() {
        return provideView(module);
    }

    public static SeasonSubscribeView provideView(SeasonSubscribeModule module) {
        // Fails fast if the module was built with a null view.
        return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
