/*
 * Supplies the StokenAuthorizationView by asking the presenter module for its view, and
 * ActivityComponent calls the static method directly.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.di;

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleProvider implements Factory<StokenAuthorizationView> {
    private PresenterModule presenterModule;

    @Override
    public StokenAuthorizationView get() {
        return provideActivityPresenterHost(this.presenterModule);
    }

    public static StokenAuthorizationView provideActivityPresenterHost(PresenterModule presenterModule) {
        // A null view from the module raises NullPointerException here instead of reaching the
        // presenter.
        return Preconditions.checkNotNull(presenterModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
