/*
 * Returns the ResultView a LegacyModule was constructed with, read through getLegacyView, and
 * throws a NullPointerException with the shown message if that view is null.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.deprecated.view.ResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyViewFactory implements Factory<ResultView> {
    private LegacyModule module;

    public LegacyViewFactory(LegacyModule module) {
        this.module = module;
    }

    @Override
    public ResultView get() {
        return provideView();
    }

    public ResultView provideView() {
        // Always the same reference for a given module, since LegacyModule sets legacyView only in
        // its constructor.
        return proxyProvideView(module);
    }

    public static ResultView proxyProvideView(LegacyModule module) {
        return Preconditions.checkNotNull(
                module.getLegacyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
