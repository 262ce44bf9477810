/*
 * Builds the rating feature's injector: the Builder collects a RatingPresenterFactory and an
 * AppComponent, and build() returns the result as a RatingListener. Each submitRating call fills
 * the given fragment through RatingFieldInjector. The presenter comes from the factory and the
 * app's cache repository, and the tracker comes from the app's analytics. The factory is asked for
 * a presenter again on every call, since nothing is kept between calls.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component.impl;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingFieldInjector;
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.RatingSuccessFragment;
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.SuccessPresenter;
import dagger.internal.Preconditions;

public final class RatingComponentImpl implements RatingListener {
    private final AppComponent appComponent;
    private final RatingPresenterFactory fieldInjector;

    private RatingComponentImpl(RatingPresenterFactory fieldInjector, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.fieldInjector = fieldInjector;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null cache repository stops here with a NullPointerException carrying the given message,
     * and a null presenter is rejected the same way inside RatingFactory.
     */
    private SuccessPresenter provideRatingInteractor() {
        return RatingFactory.provideRatingInteractor(this.fieldInjector, Preconditions.checkNotNull(this.appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void submitRating(RatingSuccessFragment fragment) {
        this.injectRating(fragment);
    }

    /**
     * Sets the presenter before the tracker and returns the same fragment instance; a null
     * analytics object throws after the presenter has already been assigned.
     */
    private RatingSuccessFragment injectRating(RatingSuccessFragment fragment) {
        RatingFieldInjector.setInteractor(fragment, this.provideRatingInteractor());
        RatingFieldInjector.setTracker(fragment, Preconditions.checkNotNull(this.appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    public static final class Builder {
        private RatingPresenterFactory fieldInjector;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setFieldInjector(RatingPresenterFactory module) {
            this.fieldInjector = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called first; otherwise checkBuilderRequirement throws an
         * IllegalStateException naming the missing type.
         */
        public RatingListener build() {
            Preconditions.checkBuilderRequirement(this.fieldInjector, RatingPresenterFactory.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new RatingComponentImpl(this.fieldInjector, this.appComponent);
        }
    }
}
