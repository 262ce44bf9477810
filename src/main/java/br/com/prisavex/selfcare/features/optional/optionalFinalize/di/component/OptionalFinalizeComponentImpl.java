/*
 * Assembles the dependencies of OptionalFinalizeActivity. A Builder takes the feature module and
 * the app-wide AppComponent, and build() refuses to run until both are set. Each inject() call
 * then creates a new FinalizePresenter and fetches the event tracker, and writes both into the
 * activity. The presenter is built from the module's view plus the session settings, remote-config
 * manager and remote-config repository taken from AppComponent. Nothing is cached, so injecting
 * twice yields two separate presenters.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize.di.component;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizePresenter;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizeView;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeActivity;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.OptionalFinalizeInjector;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module.OptionalFinalizePresenterFactory;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module.OptionalFinalizePresenterProvider;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module.OptionalFinalizeRouterProvider;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.internal.Preconditions;

/**
 * The interface is named by its full path because the simple name OptionalFinalizeInjector in this
 * file refers to the imported class of static field setters.
 */
public final class OptionalFinalizeComponentImpl implements br.com.prisavex.selfcare.features.optional.optionalFinalize.di.component.OptionalFinalizeInjector {

	private final AppComponent appComponent;

	private final OptionalFinalizePresenterFactory module;

	private OptionalFinalizeComponentImpl(OptionalFinalizePresenterFactory optionalFinalizePresenterFactory, AppComponent appComponent) {

		this.module = optionalFinalizePresenterFactory;
		this.appComponent = appComponent;

	}

    public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Takes the view from the module first, then the three app-level values. Each AppComponent
	 * getter is wrapped in checkNotNull, so a null fails here with a NullPointerException carrying
	 * the given message rather than inside the presenter.
	 */
	private FinalizePresenter createPresenter() {
		OptionalFinalizePresenterFactory optionalFinalizePresenterFactory = module;
		FinalizeView finalizeView = OptionalFinalizeRouterProvider.provideRouter(optionalFinalizePresenterFactory);
		SessionSettings sessionInteractor = Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method");
		RemoteConfigManager firebase = Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method");
		RemoteConfigRepository remoteConfig = Preconditions.checkNotNull(appComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method");
		return OptionalFinalizePresenterProvider.providePresenter(optionalFinalizePresenterFactory, finalizeView, sessionInteractor, firebase, remoteConfig);
	}

	@Override
	public void inject(OptionalFinalizeActivity optionalFinalizeActivity) {

		injectMembers(optionalFinalizeActivity);

	}

	/**
	 * Sets the presenter before the tracker, so the presenter is fully built before either field
	 * changes. It returns the same instance it receives, and inject ignores that return value.
	 */
	private OptionalFinalizeActivity injectMembers(OptionalFinalizeActivity instance) {
		OptionalFinalizeInjector.injectPresenter(instance, createPresenter());
		OptionalFinalizeInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

    public static final class Builder {

        private OptionalFinalizePresenterFactory module;

        private AppComponent appComponent;

        /**
         * Private so that instances come only from newBuilder().
         */
        private Builder() {
        }

        public Builder module(OptionalFinalizePresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public br.com.prisavex.selfcare.features.optional.optionalFinalize.di.component.OptionalFinalizeInjector build() {
            // checkBuilderRequirement throws an IllegalStateException that names the missing type
            // when a setter was never called. The setters reject null arguments as they are
            // called, so a built component never holds a null module or AppComponent.
            Preconditions.checkBuilderRequirement(this.module, OptionalFinalizePresenterFactory.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new OptionalFinalizeComponentImpl(this.module, this.appComponent);
        }
    }

}
