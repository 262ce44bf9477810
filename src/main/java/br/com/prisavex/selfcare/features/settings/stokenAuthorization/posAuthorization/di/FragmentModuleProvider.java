/*
 * Supplies the PosAuthorizationView by asking the PresenterFactory for its view, and
 * FragmentComponent uses the static method directly.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di;

import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModuleProvider implements Factory<PosAuthorizationView> {
    private PresenterFactory presenterFactory;

    @Override
    public PosAuthorizationView get() {
        return provideFragmentHost(this.presenterFactory);
    }

    public static PosAuthorizationView provideFragmentHost(PresenterFactory presenterFactory) {
        // A null view is turned into NullPointerException here rather than passed into the
        // presenter.
        return Preconditions.checkNotNull(presenterFactory.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
