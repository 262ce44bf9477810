/*
 * Wires a PosAuthorizationFragment. The builder takes a required PresenterFactory and app
 * component and returns the component as an Injector. Injection writes the app's analytics tracker
 * first, then a presenter built from the factory's view plus the authenticator and session
 * interactor read from the app component. Each inject call builds a new presenter and fetches
 * every app-wide dependency again. A null from any of them throws NullPointerException before the
 * presenter exists.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.FragmentInjector;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationFragment;
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationPresenter;
import dagger.internal.Preconditions;

public final class FragmentComponent implements Injector {
    private final AppComponent appComponent;
    private final PresenterFactory presenterFactory;

    private FragmentComponent(PresenterFactory presenterFactory, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.presenterFactory = presenterFactory;
    }

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    @Override
    public void inject(PosAuthorizationFragment fragment) {
        injectMembers(fragment);
    }

    // Builds the presenter from the module's view and the app-wide authenticator and session interactor.
    private PosAuthorizationPresenter presenter() {
        PresenterFactory presenterFactory = this.presenterFactory;
        // Arguments are evaluated left to right: view, then authenticator as the AuthService, then
        // session interactor as the SessionSettings. A null view therefore fails before the app
        // component is asked for anything.
        return FragmentPresenterProvider.provideFragmentPresenter(presenterFactory, FragmentModuleProvider.provideFragmentHost(presenterFactory), Preconditions.checkNotNull(this.appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    }

    private PosAuthorizationFragment injectMembers(PosAuthorizationFragment instance) {
        // The tracker is injected before the presenter is built, so a failure while building the
        // presenter leaves the analytics field already set.
        FragmentInjector.injectAnalytics(instance, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        FragmentInjector.injectPresenter(instance, presenter());
        return instance;
    }

    public static final class FragmentComponentBuilder {
        private AppComponent appComponent;
        private PresenterFactory presenterFactory;

        private FragmentComponentBuilder() {
        }

        public FragmentComponentBuilder presenterFactory(PresenterFactory presenterFactory) {
            this.presenterFactory = Preconditions.checkNotNull(presenterFactory);
            return this;
        }

        public FragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Injector build() {
            Preconditions.checkBuilderRequirement(this.presenterFactory, PresenterFactory.class);
            // Throws IllegalStateException naming whichever required piece is unset, checking the
            // factory first.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new FragmentComponent(this.presenterFactory, this.appComponent);
        }
    }
}
