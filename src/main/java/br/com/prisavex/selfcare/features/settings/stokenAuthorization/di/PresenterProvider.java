/*
 * Produces the StokenAuthorizationPresenter by passing a view to the module's providePresenter.
 * ActivityComponent uses the static form, with the view taken from ActivityModuleProvider.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.di;

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationPresenter;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.StokenAuthorizationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterProvider implements Factory<StokenAuthorizationPresenter> {
    private PresenterModule presenterModule;
    private Provider<StokenAuthorizationView> view;

    @Override
    public StokenAuthorizationPresenter get() {
        // The view provider is queried on each call, so each get yields a presenter built from the
        // view it returns at that moment.
        return providePresenter(this.presenterModule, this.view.get());
    }

    public static StokenAuthorizationPresenter providePresenter(PresenterModule presenterModule, StokenAuthorizationView view) {
        return Preconditions.checkNotNull(presenterModule.providePresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
