/*
 * Injects a RatingDialogFragment with an analytics tracker and a rating presenter, drawing both
 * from the AppComponent and a PagePresenterFactory module. Callers obtain a Builder, set the
 * module and AppComponent, and build a ViewInjector. inject then sets analytics first, followed by
 * a presenter created from the app's cache repository.
 */
package br.com.prisavex.selfcare.features.pagepresenter;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.rating.DetailInjector;
import br.com.prisavex.selfcare.features.rating.RatingDialogFragment;
import br.com.prisavex.selfcare.features.rating.RatingPresenterContract;

public final class DetailComponent implements ViewInjector {
    private final PagePresenterFactory module;
    private final AppComponent appComponent;

    private DetailComponent(PagePresenterFactory moduleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.module = moduleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes the getCacheRepository value as the AppPreferences argument of the module's create,
     * failing with NullPointerException if it is null.
     */
    private RatingPresenterContract createPresenter() {
        return DetailProvider.providePresenter(module, Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(RatingDialogFragment pagePresenter) {
        injectActivity(pagePresenter);
    }

    /**
     * Analytics is set before the presenter, so if presenter creation throws, the fragment keeps
     * the tracker but gets no new presenter.
     */
    private RatingDialogFragment injectActivity(RatingDialogFragment instance) {
        DetailInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        DetailInjector.setPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private PagePresenterFactory module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(PagePresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if the module or the AppComponent was never set.
         */
        public ViewInjector build() {
            Preconditions.checkBuilderRequirement(module, PagePresenterFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DetailComponent(module, appComponent);
        }
    }
}
