/*
 * Component that injects TechnicalSolutionsContainerActivity with analytics and the cache
 * repository, both taken from an AppComponent. The Builder must be given an AppComponent before
 * build. Each inject call fetches both dependencies from it again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsContainerActivity;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsInjector;

import dagger.internal.Preconditions;

public final class ContainerComponentImpl implements ContainerMembersInjector {
    private final AppComponent appComponent;

    private ContainerComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TechnicalSolutionsContainerActivity target) {
        injectActivity(target);
    }

    /**
     * Each getter result is null-checked before it is set. A null throws NullPointerException with
     * the given message, so a null cache repository fails after analytics is already set.
     */
    private TechnicalSolutionsContainerActivity injectActivity(TechnicalSolutionsContainerActivity instance) {
        TechnicalSolutionsInjector.injectAnalytics(instance, Preconditions.checkNotNull(
                appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"
        ));
        TechnicalSolutionsInjector.injectPreferences(instance, Preconditions.checkNotNull(
                appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"
        ));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // A null argument fails here at once rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ContainerMembersInjector build() {
            // Throws IllegalStateException when setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ContainerComponentImpl(appComponent);
        }
    }
}
