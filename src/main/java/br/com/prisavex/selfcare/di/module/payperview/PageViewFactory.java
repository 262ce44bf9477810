/*
 * Serves the DebtView stored in a PageModule and turns a null stored view into a
 * NullPointerException carrying the shown message.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.DebtView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewFactory implements Factory<DebtView> {
    private PageModule module;

    public PageViewFactory(PageModule module) {
        this.module = module;
    }

    @Override
    public DebtView get() {
        return provideView();
    }

    public DebtView provideView() {
        return proxyProvideView(module);
    }

    /**
     * The result is the module's own reference, identical across calls since PageModule sets it
     * only in its constructor.
     */
    public static DebtView proxyProvideView(PageModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
