/*
 * Fills a first-step fragment with its presenter and an event tracker. A builder collects a module
 * and an app component, refuses to build until both are set, and hands them to a private
 * constructor. On each inject call the component asks the module for a presenter and the app
 * component for the tracker, then writes both into the fragment through the static setters.
 * Nothing is cached, so every injection fetches both values again.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.FirstStepFragment;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep.SecondaryOnBoardingInjector;

public final class SecondaryOnBoardingComponentImpl implements FirstStepComponent {

    /**
     * Set once in the constructor. The constructor is private and build rejects unset values, so
     * this field is never null here.
     */
    private final FirstStepModule module;
    private final AppComponent appComponent;

    private SecondaryOnBoardingComponentImpl(FirstStepModule module,
                                            AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static SecondaryOnBoardingComponentBuilder builder() {
        return new SecondaryOnBoardingComponentBuilder();
    }

    @Override
    public void inject(FirstStepFragment firstStepFragment) {
        injectMembers(firstStepFragment);
    }

    /**
     * The presenter is injected before analytics. If the app component returns a null tracker,
     * NullPointerException is thrown only after the fragment's presenter field has already been
     * set.
     */
    private FirstStepFragment injectMembers(FirstStepFragment authenticatorFirstStepFragment) {
        SecondaryOnBoardingInjector.injectPresenter(authenticatorFirstStepFragment,
                SecondaryOnBoardingPresenterProvider.providePresenter(module));
        SecondaryOnBoardingInjector.injectAnalytics(authenticatorFirstStepFragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return authenticatorFirstStepFragment;
    }

    public static final class SecondaryOnBoardingComponentBuilder {
        private FirstStepModule module;

        private AppComponent appComponent;

        private SecondaryOnBoardingComponentBuilder() {
        }

        public SecondaryOnBoardingComponentBuilder module(FirstStepModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SecondaryOnBoardingComponentBuilder appComponent(
                AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if module or appComponent was never passed. The setters
         * reject null and the fields start null, so an unset field is the only way to reach that
         * failure.
         */
        public FirstStepComponent build() {
            Preconditions.checkBuilderRequirement(module, FirstStepModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SecondaryOnBoardingComponentImpl(module, appComponent);
        }
    }
}
