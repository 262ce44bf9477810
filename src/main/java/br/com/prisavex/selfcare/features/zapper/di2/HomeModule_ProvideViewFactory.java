/*
 * Dagger factory exposing the ZapperView stored in HomeModule; get and the static provideView both
 * read getView and throw NullPointerException when the view is null.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.zapper.home.ZapperView;

public final class HomeModule_ProvideViewFactory implements Factory<ZapperView> {
    private HomeModule module;

    @Override
    public ZapperView get() {
        return provideView(module);
    }

    public static ZapperView provideView(HomeModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
