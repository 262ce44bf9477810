/*
 * Turns an OptionalSuccessPresenterFactory and four dependencies into an OptionalSuccessPresenter.
 * The component calls the static providePresenter with values it has fetched itself. get() instead
 * reads each Provider field in argument order and passes the results to the same static method.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess.di;

import br.com.prisavex.selfcare.features.optional.OptionalRepository;
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessPresenter;
import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessView;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionalSuccessPresenterProvider implements Factory<OptionalSuccessPresenter> {

	@Override
	public OptionalSuccessPresenter get() {
		return createPresenter();
	}

	public OptionalSuccessPresenter createPresenter() {
		return providePresenter(module, viewProvider.get(), serviceProvider.get(), interactorProvider.get(), analyticsProvider.get());
	}

	private Provider<OptionalSuccessView> viewProvider;

	/**
	 * Supplies the OptionalRepository, the second dependency.
	 */
	private Provider<OptionalRepository> serviceProvider;

	private Provider<SessionSettings> interactorProvider;

	/**
	 * Supplies the SessionStore, the last argument to providePresenter.
	 */
	private Provider<SessionStore> analyticsProvider;

	private OptionalSuccessPresenterFactory module;

	/**
	 * Delegates to the factory's createPresenter and throws a NullPointerException if it returns
	 * null, so callers always get a presenter.
	 */
	public static OptionalSuccessPresenter providePresenter(OptionalSuccessPresenterFactory instance, OptionalSuccessView optionalSuccessView, OptionalRepository optionalRepository, SessionSettings sessionInteractor, SessionStore subscriptionInteractor) {
		return Preconditions.checkNotNull(instance.createPresenter(optionalSuccessView, optionalRepository, sessionInteractor, subscriptionInteractor), "Cannot return null from a non-@Nullable @Provides method");
	}

}
