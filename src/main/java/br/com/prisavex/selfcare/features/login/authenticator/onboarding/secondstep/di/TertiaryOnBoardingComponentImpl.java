/*
 * Fills a second-step fragment with a presenter from its module and an event tracker from the app
 * component. A builder requires both sources before it constructs the component. inject then
 * writes the two values through the static setters, fetching them again on every call because
 * nothing is cached. The flow matches the other onboarding components, and differs only in its
 * types.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.SecondStepFragment;
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep.TertiaryOnBoardingInjector;

public final class TertiaryOnBoardingComponentImpl implements SecondStepComponent {

    /**
     * Non-null after construction, since build checks it and the constructor is private.
     */
    private final SecondStepModule module;
    private final AppComponent appComponent;

    private TertiaryOnBoardingComponentImpl(SecondStepModule module,
                                             AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static TertiaryOnBoardingComponentBuilder builder() {
        return new TertiaryOnBoardingComponentBuilder();
    }

    @Override
    public void inject(SecondStepFragment secondStepFragment) {
        injectMembers(secondStepFragment);
    }

    /**
     * The presenter is injected first. A null analytics value throws NullPointerException after
     * the presenter field has already been written, leaving the fragment partly filled.
     */
    private SecondStepFragment injectMembers(SecondStepFragment authenticatorSecondStepFragment) {
        TertiaryOnBoardingInjector.injectPresenter(authenticatorSecondStepFragment,
                TertiaryOnBoardingPresenterProvider.providePresenter(module));
        TertiaryOnBoardingInjector.injectAnalytics(authenticatorSecondStepFragment,
                Preconditions.checkNotNull(appComponent.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return authenticatorSecondStepFragment;
    }

    public static final class TertiaryOnBoardingComponentBuilder {
        private SecondStepModule module;

        private AppComponent appComponent;

        private TertiaryOnBoardingComponentBuilder() {
        }

        public TertiaryOnBoardingComponentBuilder module(SecondStepModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public TertiaryOnBoardingComponentBuilder appComponent(
                AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If either setter was skipped, this throws IllegalStateException. The setters themselves
         * throw NullPointerException on a null argument.
         */
        public SecondStepComponent build() {
            Preconditions.checkBuilderRequirement(module, SecondStepModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TertiaryOnBoardingComponentImpl(module, appComponent);
        }
    }
}
