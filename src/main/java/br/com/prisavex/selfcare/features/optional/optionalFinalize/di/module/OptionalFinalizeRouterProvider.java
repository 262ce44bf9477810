/*
 * Obtains the FinalizeView held by an OptionalFinalizePresenterFactory. The component calls the
 * static provideRouter directly, while get() goes through the stored module.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize.di.module;

import br.com.prisavex.selfcare.features.optional.optionalFinalize.FinalizeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionalFinalizeRouterProvider implements Factory<FinalizeView> {

	@Override
	public FinalizeView get() {
		return createRouter();
	}

	public FinalizeView createRouter() {
		return provideRouter(module);
	}

	private OptionalFinalizePresenterFactory module;

	public static FinalizeView provideRouter(OptionalFinalizePresenterFactory instance) {
		// A null from getView() throws here instead of reaching the presenter.
		return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
