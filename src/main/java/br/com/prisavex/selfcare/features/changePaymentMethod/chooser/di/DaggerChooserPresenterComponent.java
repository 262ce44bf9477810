/*
 * Fills a MopBilletFragment with a MopPresenter from the ChooserPresenterProvider and an
 * EventTracker from the AppComponent. The Builder needs both before build. Each inject call then
 * sets the presenter before the analytics, through MopPresenterInjector.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopBilletFragment;
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.MopPresenterInjector;
import dagger.internal.Preconditions;

public final class DaggerChooserPresenterComponent implements ChooserViewInjector {
    private final AppComponent appComponent;

    private final ChooserPresenterProvider chooserPresenterProvider;

    private DaggerChooserPresenterComponent(ChooserPresenterProvider chooserPresenterProviderParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        chooserPresenterProvider = chooserPresenterProviderParam;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void inject(MopBilletFragment injectMopBilletFragment) {
        injectMopBilletFragment(injectMopBilletFragment);
    }

    /**
     * No presenter is stored in the component, so every injection calls the provider's create
     * method again. If analytics is null, a NullPointerException is thrown after the presenter is
     * already set.
     */
    private MopBilletFragment injectMopBilletFragment(MopBilletFragment instance) {
        MopPresenterInjector.injectPresenter(instance, MopPresenterFactory_ProvidePresenterFactory.providePresenter(chooserPresenterProvider));
        MopPresenterInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the provider and the AppComponent. The setters return the builder for chaining and
     * can be called in any order.
     */
    public static final class Builder {
        private ChooserPresenterProvider chooserPresenterProvider;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setChooserPresenterProvider(ChooserPresenterProvider provider) {
            // A null is rejected with NullPointerException right away instead of at build time.
            this.chooserPresenterProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChooserViewInjector build() {
            // If setChooserPresenterProvider or setAppComponent was skipped, build throws
            // IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(chooserPresenterProvider, ChooserPresenterProvider.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChooserPresenterComponent(chooserPresenterProvider, appComponent);
        }
    }
}
