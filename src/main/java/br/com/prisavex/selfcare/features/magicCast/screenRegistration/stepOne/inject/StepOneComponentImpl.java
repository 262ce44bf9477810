/*
 * Performs injection for the step-one RegistrationFragment through the StepOneListener interface:
 * onNext sets the fragment's tracker and presenter. A Builder requires a StepOnePresenterFactory
 * module and an AppComponent before it builds. The view comes from the module; the channel
 * interactor, cache repository and tracker come from the AppComponent. The module then creates a
 * presenter anew on each onNext call.
 */
package br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.inject;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.RegistrationFragment;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.ScreenRegistrationPresenter;
import br.com.prisavex.selfcare.features.magicCast.screenRegistration.stepOne.StepOneMembersInjector;

public final class StepOneComponentImpl implements StepOneListener {
    private final AppComponent appComponent;

    private final StepOnePresenterFactory module;

    private StepOneComponentImpl(StepOnePresenterFactory module, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = module;
    }

    public static Builder builder() {
        return new Builder();
    }

    private ScreenRegistrationPresenter getScreenRegistrationPresenterProvider() {
        // Left-to-right evaluation means a null view stops the call before the AppComponent is
        // queried. The first null among the three arguments throws NullPointerException with the
        // given message.
        return StepOnePresenterFactory2.providePresenter(module, StepOneRepositoryFactory.provideRepository(module), Preconditions.checkNotNull(appComponent.getSkyPlayInteractor(), "Cannot return null from a non-@Nullable component method"),  Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void onNext(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
    }

    /**
     * Setting the tracker first means a failure while building the presenter leaves the fragment
     * with a new tracker but its previous presenter.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        StepOneMembersInjector.setAnalyticsTracker(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        StepOneMembersInjector.setPresenter(instance, getScreenRegistrationPresenterProvider());
        return instance;
    }

    public static final class Builder {
        private StepOnePresenterFactory module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(StepOnePresenterFactory moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Both setters throw NullPointerException on null, so these checks only catch a setter
         * that was skipped; each such case raises IllegalStateException naming the missing type.
         */
        public StepOneListener build() {
            Preconditions.checkBuilderRequirement(module, StepOnePresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StepOneComponentImpl(module, appComponent);
        }
    }
}
