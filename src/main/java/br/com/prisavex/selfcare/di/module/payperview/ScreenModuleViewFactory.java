package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.SubscriptionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the SubscriptionView stored in ScreenModule.
 */
public final class ScreenModuleViewFactory implements Factory<SubscriptionView> {
    private ScreenModule module;

    public ScreenModuleViewFactory(ScreenModule module) {
        this.module = module;
    }

    @Override
    public SubscriptionView get() {
        return proxyProvideView(module);
    }

    public static SubscriptionView proxyProvideView(ScreenModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
