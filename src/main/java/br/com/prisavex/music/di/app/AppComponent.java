/*
 * Builds the application-level graph that hands out a MusicRepository backed by an IApi. The
 * builder fills in a default InteractorModule and ApiModule when none were supplied. The
 * constructor wraps the API factory in a DoubleCheck provider. getInteractor then takes the API
 * from that provider and passes it, with the interactor module, to RepositoryFactory.
 */
package br.com.prisavex.music.di.app;

import br.com.prisavex.music.api.IApi;
import br.com.prisavex.music.di.module.ApiFactory;
import br.com.prisavex.music.di.module.ApiModule;
import br.com.prisavex.music.di.module.InteractorModule;
import br.com.prisavex.music.di.module.RepositoryFactory;
import br.com.prisavex.music.repository.MusicRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppComponent implements InteractorProvider {
    private final InteractorModule module;
    /**
     * Assigned once in initialize. DoubleCheck memoizes, so the first get() runs ApiModule.getApi
     * and every later get() returns that same IApi instance.
     */
    private Provider<IApi> apiProvider;

    public static Builder builder() {
        return new Builder();
    }

    private AppComponent(InteractorModule module, ApiModule apiModule) {
        this.module = module;

        initialize(module, apiModule);
    }

    private void initialize(final InteractorModule module, final ApiModule apiModule) {
        this.apiProvider = DoubleCheck.provider(ApiFactory.create(apiModule));
    }

    @Override
    public MusicRepository getInteractor() {
        // Only the API is cached, so createInteractor runs again on every call. A null result
        // throws NullPointerException inside proxyCreateInteractor.
        return RepositoryFactory.proxyCreateInteractor(module, apiProvider.get());
    }

    public static final class Builder {
        private InteractorModule module;
        private ApiModule apiModule;

        private Builder() {
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder module(InteractorModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both setters already reject null arguments through checkNotNull. Here a null field
         * therefore only means "never set", and it is replaced with a default module.
         */
        public InteractorProvider build() {
            if (module == null) {
                this.module = new InteractorModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            return new AppComponent(module, apiModule);
        }
    }
}
