/*
 * Turns an OptionalFinalizePresenterFactory and four dependencies into a FinalizePresenter. The
 * static providePresenter is the route the component uses, passing values it has already fetched.
 * The instance route through get() and createPresenter instead pulls each dependency from its
 * Provider field, in argument order, and hands them to the same static method.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module;

import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizePresenter;
import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizeView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionalFinalizePresenterProvider implements Factory<FinalizePresenter> {

	@Override
	public FinalizePresenter get() {
		return createPresenter();
	}

	public FinalizePresenter createPresenter() {
		return providePresenter(module, presenterProvider.get(), interactorProvider.get(), firebaseProvider.get(), remoteConfigProvider.get());
	}

	/**
	 * Supplies the FinalizeView, which is passed as the first dependency after the module.
	 */
	private Provider<FinalizeView> presenterProvider;

	private Provider<SessionSettings> interactorProvider;

	private Provider<RemoteConfigManager> firebaseProvider;

	private Provider<RemoteConfigRepository> remoteConfigProvider;

	private OptionalFinalizePresenterFactory module;

	/**
	 * Delegates to the factory's createPresenter and rejects a null result with a
	 * NullPointerException, so every caller receives a non-null presenter.
	 */
	public static FinalizePresenter providePresenter(OptionalFinalizePresenterFactory instance, FinalizeView finalizeView, SessionSettings sessionInteractor, RemoteConfigManager firebase, RemoteConfigRepository remoteConfig) {
		return Preconditions.checkNotNull(instance.createPresenter(finalizeView, sessionInteractor, firebase, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
	}

}
