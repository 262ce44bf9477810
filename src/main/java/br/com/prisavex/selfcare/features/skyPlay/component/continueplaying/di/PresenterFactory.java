/*
 * Supplies the ContinuePlayingView held by a ContinuePlayingModule and fails fast with a
 * NullPointerException when the module holds null. The injector calls the static providePresenter
 * directly, while get and createPresenter delegate to it through the module field.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di;

import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory
        implements Factory<ContinuePlayingView> {
    private ContinuePlayingModule module;

    @Override
    public ContinuePlayingView get() {
        return createPresenter();
    }

    public ContinuePlayingView createPresenter() {
        return providePresenter(module);
    }

    public static ContinuePlayingView providePresenter(ContinuePlayingModule instance) {
        return Preconditions.checkNotNull(instance.getDependency(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
