/*
 * Injects a StokenOptionsFragment with a StokenOptionsPresenter and analytics. The Builder
 * requires a StokenOptionsPresenterFactory and an AppComponent. On each inject, the AppComponent's
 * authenticator goes through TokenFactory.provideTokenView into the module's createPresenter.
 * TokenFieldSetter then writes the result and the analytics tracker into the fragment.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsFragment;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.StokenOptionsPresenter;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.options.TokenFieldSetter;

public final class DaggerTokenManagerComponent implements StokenOptionsInjector {
    private final AppComponent appComponent;
    private final StokenOptionsPresenterFactory tokenModule;

    private DaggerTokenManagerComponent(StokenOptionsPresenterFactory tokenModule,
                                        AppComponent appComponent) {
        this.appComponent = appComponent;
        this.tokenModule = tokenModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Despite its name, this builds the presenter, not analytics. It null-checks the authenticator
     * and returns the module's presenter, which provideTokenView also null-checks.
     */
    private StokenOptionsPresenter createAnalytics() {
        return TokenFactory.provideTokenView(tokenModule,
                Preconditions.checkNotNull(appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(StokenOptionsFragment tokenManagerView) {
        injectTokenField(tokenManagerView);
    }

    /**
     * The presenter is set first, then analytics is checked and set. Each inject creates a new
     * presenter, so injecting the same fragment again replaces the previous one.
     */
    private StokenOptionsFragment injectTokenField(StokenOptionsFragment instance) {
        TokenFieldSetter.setTokenManager(instance, createAnalytics());
        TokenFieldSetter.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private StokenOptionsPresenterFactory tokenModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder tokenModule(StokenOptionsPresenterFactory tokenModule) {
            this.tokenModule = Preconditions.checkNotNull(tokenModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setters already reject null, so these checks only catch a setter that was never
         * called, throwing IllegalStateException.
         */
        public StokenOptionsInjector build() {
            Preconditions.checkBuilderRequirement(tokenModule, StokenOptionsPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerTokenManagerComponent(
                    tokenModule,
                    appComponent
            );
        }
    }
}
