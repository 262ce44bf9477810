/*
 * Injects a TechnicalVisitScheduleErrorFragment with a remote config taken from the app component
 * and a presenter built from the module's config. A caller starts with builder(), sets both the
 * module and the app component, then calls build(). inject sets the remote config first and the
 * presenter second, both through FragmentFieldInjector. The component keeps the module and app
 * component for its whole lifetime and consults them again on each inject.
 */
package br.com.prisavex.selfcare.deprecated.di;

import br.com.prisavex.selfcare.deprecated.fragments.FragmentFieldInjector;
import br.com.prisavex.selfcare.deprecated.fragments.TechnicalVisitScheduleErrorFragment;
import br.com.prisavex.selfcare.deprecated.presenter.ReceiverView;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import dagger.internal.Preconditions;

public final class TechnicalVisitScheduleErrorComponent implements TechnicalVisitScheduleErrorInjector {
    private final AppComponent appComponent;

    private final FragmentModule module;

    private TechnicalVisitScheduleErrorComponent(FragmentModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
    }

    /**
     * Calls the static factory methods directly, so each call creates a fresh presenter instead of
     * reusing one.
     */
    private ReceiverView providePresenter() {
        return ProvidePresenterFactory.providePresenterFor(this.module, ProvideConfigFactory.provideConfigFor(this.module));
    }

    private TechnicalVisitScheduleErrorFragment injectFragment(TechnicalVisitScheduleErrorFragment fragment) {
        // If the app component returns a null remote config, injection stops here, before any
        // presenter is built.
        FragmentFieldInjector.setRemoteConfig(fragment, Preconditions.checkNotNull(this.appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentFieldInjector.setPresenter(fragment, this.providePresenter());
        return fragment;
    }

    @Override
    public void inject(TechnicalVisitScheduleErrorFragment technicalVisitScheduleErrorFragment) {
        this.injectFragment(technicalVisitScheduleErrorFragment);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FragmentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(FragmentModule fragmentModule) {
            this.module = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was skipped; the setters themselves
         * already reject null arguments.
         */
        public TechnicalVisitScheduleErrorInjector build() {
            Preconditions.checkBuilderRequirement(this.module, FragmentModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new TechnicalVisitScheduleErrorComponent(this.module, this.appComponent);
        }
    }
}
