/*
 * Injects a RegistrationFragment's analytics tracker and presenter. A Builder collects a
 * PresenterFactory module and an AppComponent, and it builds only once both are present. On each
 * inject call the view comes from the module, and the cast component, the cache repository and the
 * tracker come from the AppComponent. The module then creates the presenter; none is kept between
 * calls, so each inject asks again.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationFragment;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationMembersInjector;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationPresenter;

public final class RegistrationComponentImpl implements ViewInjector {
    private final AppComponent appComponent;

    private final PresenterFactory module;

    private RegistrationComponentImpl(PresenterFactory module, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Arguments are evaluated left to right: the module's view, then the cast component, then the
     * cache repository. The first that is null throws NullPointerException, so createPresenter
     * never runs with a missing dependency.
     */
    private RegistrationPresenter getRegistrationPresenterProvider() {
        return RegistrationPresenterFactory.providePresenter(module, RegistrationRepositoryFactory.provideRepository(module), Preconditions.checkNotNull(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
    }

    /**
     * The tracker is set before the presenter is built, so if building throws, the fragment keeps
     * the new tracker and its old presenter field.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        RegistrationMembersInjector.setAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        RegistrationMembersInjector.setPresenter(instance, getRegistrationPresenterProvider());
        return instance;
    }

    public static final class Builder {
        private PresenterFactory module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(PresenterFactory moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * The setters already reject null, so these checks catch only a setter that was never
         * called; for example, builder().module(m).build() throws IllegalStateException for the
         * missing AppComponent.
         */
        public ViewInjector build() {
            Preconditions.checkBuilderRequirement(module, PresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RegistrationComponentImpl(module, appComponent);
        }
    }
}
