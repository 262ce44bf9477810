/*
 * Hands out the ProfileView obtained from a ProfileModule's getView, wrapped in a null check so a
 * null view surfaces as a NullPointerException at lookup time rather than later.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ProfileView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<ProfileView> {
    private ProfileModule module;

    public MainViewFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public ProfileView get() {
        return provideView();
    }

    public ProfileView provideView() {
        return proxyProvideView(module);
    }

    /**
     * Static so that code holding a ProfileModule can fetch the checked view without building a
     * factory.
     */
    public static ProfileView proxyProvideView(ProfileModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
