/*
 * Assembles the dependencies of OptionalSuccessActivity. A Builder takes the feature module and
 * AppComponent, and build() requires both. Each inject() call creates a new
 * OptionalSuccessPresenter from the module's view plus the repository, session settings and
 * session store fetched from AppComponent. It then writes that presenter and the event tracker
 * into the activity, caching nothing between calls.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessActivity;
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessInjector;
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessPresenter;
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;

import dagger.internal.Preconditions;

/**
 * The interface is named by its full path because the simple name OptionalSuccessInjector in this
 * file refers to the imported class of static field setters.
 */
public final class OptionalSuccessComponentImpl implements br.com.prisavex.selfcare.features.optional.optionalSuccess.di.OptionalSuccessInjector {

	private final AppComponent appComponent;

	private final OptionalSuccessPresenterFactory module;

	private OptionalSuccessComponentImpl(OptionalSuccessPresenterFactory optionalSuccessPresenterFactory, AppComponent appComponent) {

		this.module = optionalSuccessPresenterFactory;
		this.appComponent = appComponent;

	}

    public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Takes the view from the module, then three AppComponent values in the order providePresenter
	 * expects them. Each of those values is null-checked, so a missing binding fails here with a
	 * NullPointerException.
	 */
	private OptionalSuccessPresenter createPresenter() {
		OptionalSuccessPresenterFactory optionalSuccessPresenterFactory = module;
		OptionalSuccessView optionalSuccessView = OptionalSuccessViewProvider.provideView(optionalSuccessPresenterFactory);
		OptionalRepository optionalRepository = Preconditions.checkNotNull(appComponent.getOptionalRepository(), "Cannot return null from a non-@Nullable component method");
		SessionSettings sessionInteractor = Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method");
		SessionStore subscriptionInteractor = Preconditions.checkNotNull(appComponent.getSubscriptionInteractor(), "Cannot return null from a non-@Nullable component method");
		return OptionalSuccessPresenterProvider.providePresenter(optionalSuccessPresenterFactory, optionalSuccessView, optionalRepository, sessionInteractor, subscriptionInteractor);
	}

	@Override
	public void inject(OptionalSuccessActivity optionalSuccessActivity) {

		injectMembers(optionalSuccessActivity);

	}

	/**
	 * Writes the presenter first, then the null-checked tracker. The returned instance is the one
	 * passed in.
	 */
	private OptionalSuccessActivity injectMembers(OptionalSuccessActivity instance) {
		OptionalSuccessInjector.injectPresenter(instance, createPresenter());
		OptionalSuccessInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
		return instance;
	}

    public static final class Builder {

        private OptionalSuccessPresenterFactory module;

        private AppComponent appComponent;

        /**
         * Private so that instances come only from newBuilder().
         */
        private Builder() {
        }

        public Builder module(OptionalSuccessPresenterFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public br.com.prisavex.selfcare.features.optional.optionalSuccess.di.OptionalSuccessInjector build() {
            // Throws an IllegalStateException naming the type if module or appComponent was never
            // set. Null arguments were already rejected by the setters.
            Preconditions.checkBuilderRequirement(this.module, OptionalSuccessPresenterFactory.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new OptionalSuccessComponentImpl(this.module, this.appComponent);
        }
    }

}
