/*
 * Injects a StokenGenerationFragment with a StokenGenerationPresenter and analytics. The Builder
 * must get a StokenPresenterFactory and an AppComponent. Each inject builds a new presenter by
 * passing the AppComponent's authenticator and remote config through
 * TokenManagerFactory.provideTokenManager. PresenterFieldSetter then writes the presenter and the
 * analytics tracker straight into the fragment's fields.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.di;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.PresenterFieldSetter;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationFragment;
import br.com.prisavex.selfcare.features.login.authenticator.stoken.generation.StokenGenerationPresenter;

public final class DaggerTokenComponent implements StokenFragmentInjector {
    private final AppComponent appComponent;
    private final StokenPresenterFactory tokenModule;

    private DaggerTokenComponent(StokenPresenterFactory tokenModule,
                                 AppComponent appComponent) {
        this.appComponent = appComponent;
        this.tokenModule = tokenModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both AppComponent values are null-checked before the module is asked for a presenter. A null
     * value throws NullPointerException with the non-nullable method message.
     */
    private StokenGenerationPresenter createTokenManager() {
        return
                TokenManagerFactory.provideTokenManager(tokenModule,
                        Preconditions.checkNotNull(appComponent.getAuthenticator(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(StokenGenerationFragment stokenGenerationFragment) {
        injectPresenter(stokenGenerationFragment);
    }

    /**
     * The presenter is built and assigned before analytics is checked. A null analytics therefore
     * throws after the presenter field has already been set.
     */
    private StokenGenerationFragment injectPresenter(StokenGenerationFragment instance) {
        PresenterFieldSetter.setPresenter(instance, createTokenManager());
        PresenterFieldSetter.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private StokenPresenterFactory tokenModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder tokenModule(StokenPresenterFactory tokenModule) {
            this.tokenModule = Preconditions.checkNotNull(tokenModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if tokenModule() or appComponent()
         * was never called.
         */
        public StokenFragmentInjector build() {
            Preconditions.checkBuilderRequirement(tokenModule, StokenPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerTokenComponent(
                    tokenModule,
                    appComponent
            );
        }
    }
}
