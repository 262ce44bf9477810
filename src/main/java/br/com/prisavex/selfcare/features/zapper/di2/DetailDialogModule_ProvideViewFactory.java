/*
 * Dagger factory exposing the view stored in DetailDialogModule; get and the static provideView
 * both read it through getView and throw NullPointerException if it is null.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailView;

public final class DetailDialogModule_ProvideViewFactory implements Factory<ZapperDetailView> {
    private DetailDialogModule module;

    @Override
    public ZapperDetailView get() {
        return provideView(module);
    }

    public static ZapperDetailView provideView(DetailDialogModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
