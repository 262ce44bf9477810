package br.com.prisavex.selfcare.features.b.presenter;

import br.com.prisavex.selfcare.features.home.HomeView;

/**
 * Supplies the home view from the module's getView(), which must not return null. get() and
 * provideView give the same result.
 */
public final class ProviderFactory implements dagger.internal.Factory {
    private CardsPresenterFactory module;

    @Override public Object get() {
        return get();
    }

    public HomeView get() {
        return provideView(module);
    }

    public static HomeView provideView(CardsPresenterFactory module) {
        return a.a.e_2
                .a(module.getView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
