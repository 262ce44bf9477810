package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.GuideSearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the GuideSearchView stored in GuideSearchModule.
 */
public final class GuideViewFactory implements Factory<GuideSearchView> {
    private GuideSearchModule module;

    public GuideViewFactory(GuideSearchModule module) {
        this.module = module;
    }

    @Override
    public GuideSearchView get() {
        return provideView(module);
    }

    public static GuideSearchView provideView(GuideSearchModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
