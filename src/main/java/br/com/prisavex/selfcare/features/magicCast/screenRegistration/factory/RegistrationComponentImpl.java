package br.com.prisavex.selfcare.features.magicCast.screenRegistration.factory;

import a.a.e_2;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationFragment;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationMembersInjector;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.mvp.RegistrationPresenter;

/**
 * Injects RegistrationFragment from an AppComponent and a PresenterFactory. Both are read again on
 * every inject call, not once at build time.
 */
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
     * Builds a new presenter on every call and caches nothing, so each injected fragment gets its
     * own instance. The first argument is the module's view, obtained through provideRepository.
     */
    private RegistrationPresenter getRegistrationPresenterProvider() {
        return RegistrationPresenterFactory.providePresenter(module, RegistrationRepositoryFactory.provideRepository(module), e_2.a(appComponent.getMagicCastComponent(), "Cannot return null from a non-@Nullable component method"),  e_2.a(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        // The analytics tracker is assigned before the presenter is built. If building the
        // presenter throws, the fragment still has analytics set.
        RegistrationMembersInjector.setAnalyticsTracker(instance, e_2.a(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        RegistrationMembersInjector.setPresenter(instance, getRegistrationPresenterProvider());
        return instance;
    }

    public static final class Builder {
        private PresenterFactory module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(PresenterFactory moduleParam) {
            this.module = e_2.a(moduleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = e_2.a(appComponentParam);
            return this;
        }

        /**
         * Both setters must have been called. Every inject dereferences module and appComponent,
         * so a null one would fail there with a NullPointerException.
         */
        public ViewInjector build() {
            e_2.a(module, PresenterFactory.class);
            e_2.a(appComponent, AppComponent.class);
            return new RegistrationComponentImpl(module, appComponent);
        }
    }
}
