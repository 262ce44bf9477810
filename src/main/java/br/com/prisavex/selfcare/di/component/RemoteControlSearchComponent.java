/*
 * Supplies the two decoder-search step fragments, Wi-Fi setup and decoder IP, with a
 * RemoteControlView presenter. The presenter is built from a DeprecatedModule and from services
 * taken from an AppComponent. Callers build the component through Builder with both inputs set and
 * see it only as a SearchDecoderInjector. It keeps no state beyond those two references. Each
 * inject overload routes to its own private helper and then to a step-specific static injector.
 */
package br.com.prisavex.selfcare.di.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep1Injector;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep1SetupWifiConnection;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep3DecoderIP;
import br.com.prisavex.selfcare.deprecated.fragments.remotecontrol.SearchDecoderStep3Injector;
import br.com.prisavex.selfcare.deprecated.presenter.RemoteControlView;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.presentation.DeprecatedModule;
import br.com.prisavex.selfcare.di.module.presentation.DeprecatedPresenterFactory;
import br.com.prisavex.selfcare.di.module.presentation.DeprecatedViewFactory;

public final class RemoteControlSearchComponent implements SearchDecoderInjector {
    private final DeprecatedModule searchModule;
    private final AppComponent appComponent;

    private RemoteControlSearchComponent(DeprecatedModule searchModule, AppComponent appComponent) {
        this.searchModule = searchModule;

        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gets the view from DeprecatedViewFactory, then hands it to DeprecatedPresenterFactory with
     * the event bus, remote interactor, cache repository and Firebase object. If any of those four
     * getters returns null, a NullPointerException is thrown before the factory runs.
     */
    private RemoteControlView deprecatedPresenter() {
        return DeprecatedPresenterFactory.provideDeprecatedPresenter(searchModule, DeprecatedViewFactory.provideView(searchModule), Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRemoteInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The compiler picks the overload by the argument's declared type, so a step-1 fragment lands
     * here and a step-3 fragment in the method below.
     */
    @Override
    public void inject(SearchDecoderStep1SetupWifiConnection fragment) {
        injectStep1(fragment);
    }

    @Override
    public void inject(SearchDecoderStep3DecoderIP fragment) {
        injectStep3(fragment);
    }

    private SearchDecoderStep1SetupWifiConnection injectStep1(SearchDecoderStep1SetupWifiConnection instance) {
        // A presenter is requested anew on every call, so the step-1 and step-3 fragments never
        // share one presenter held by this component.
        SearchDecoderStep1Injector.inject(instance, deprecatedPresenter());
        return instance;
    }

    private SearchDecoderStep3DecoderIP injectStep3(SearchDecoderStep3DecoderIP instance) {
        SearchDecoderStep3Injector.inject(instance, deprecatedPresenter());
        return instance;
    }

    public static final class Builder {
        private DeprecatedModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(DeprecatedModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SearchDecoderInjector build() {
            // Checks run as module then appComponent, so a builder with neither set reports
            // DeprecatedModule first.
            Preconditions.checkBuilderRequirement(module, DeprecatedModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RemoteControlSearchComponent(module, appComponent);
        }
    }
}
