package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ScreenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModuleViewFactory implements Factory<ScreenView> {
    private ViewModule module;

    public ViewModuleViewFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public ScreenView get() {
        return provideView(module);
    }

    public static ScreenView provideView(ViewModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
