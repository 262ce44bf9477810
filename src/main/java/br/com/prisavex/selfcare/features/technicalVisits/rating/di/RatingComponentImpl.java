/*
 * Builds the rating screen's dependencies from a RatingPresenterFactory and an AppComponent and
 * injects them into a TechnicalVisitRatingFragment. The Builder gathers and checks both inputs.
 * inject then sets the presenter, obtained through RatingPresenterFactory2, and the analytics
 * tracker.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.di;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingFragmentInjector;
import br.com.prisavex.selfcare.features.technicalVisits.rating.RatingPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.rating.TechnicalVisitRatingFragment;

public final class RatingComponentImpl implements RatingInjector {

    private final AppComponent appComponent;
    private final RatingPresenterFactory module;

    /**
     * Takes the factory first and the component second, the same order in which build passes them.
     */
    private RatingComponentImpl(RatingPresenterFactory presenterFactory, AppComponent component) {

        this.appComponent = component;
        this.module = presenterFactory;
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Asks the stored factory for a presenter on every call, passing the AppComponent's upgrade
     * interactor, which must not be null.
     */
    private RatingPresenter providePresenter() {

        return RatingPresenterFactory2.proxyProvidePresenter(
                module,
                Preconditions.checkNotNull(
                        appComponent.getUpgradeInteractor(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override public void inject(TechnicalVisitRatingFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is assigned before analytics, so a null analytics tracker throws only after
     * the fragment already holds its presenter.
     */
    private TechnicalVisitRatingFragment injectFragment(TechnicalVisitRatingFragment instance) {
        RatingFragmentInjector.injectPresenter(instance, providePresenter());
        RatingFragmentInjector.injectAnalytics(
                instance,
                Preconditions.checkNotNull(
                        appComponent.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {

        private RatingPresenterFactory module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null fails here at once rather than in build.
         */
        public Builder module(RatingPresenterFactory presenterFactory) {
            this.module = Preconditions.checkNotNull(presenterFactory);

            return this;
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing class if module or appComponent was
         * never set. Otherwise the order of the setters does not matter.
         */
        public RatingInjector build() {

            Preconditions.checkBuilderRequirement(module, RatingPresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new RatingComponentImpl(module, appComponent);
        }
    }
}
