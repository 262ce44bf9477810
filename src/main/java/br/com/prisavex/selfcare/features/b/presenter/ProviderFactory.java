/*
 * Supplies the HomeView that the module provides. get() and the static provideView share one path,
 * which turns a null view into a NullPointerException.
 */
package br.com.prisavex.selfcare.features.b.presenter;

import br.com.prisavex.selfcare.features.home.HomeView;

public final class ProviderFactory implements dagger.internal.Factory<HomeView> {
    private CardsPresenterFactory module;

    @Override
    public HomeView get() {
        return provideView(module);
    }

    public static HomeView provideView(CardsPresenterFactory module) {
        return dagger.internal.Preconditions
                .checkNotNull(module.provideView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
