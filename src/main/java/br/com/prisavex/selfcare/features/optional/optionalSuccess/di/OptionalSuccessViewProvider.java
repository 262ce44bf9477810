/*
 * Obtains the OptionalSuccessView from an OptionalSuccessPresenterFactory, refusing null. get()
 * and createView() use the module given to the constructor, while the component calls the static
 * provideView directly.
 */
package br.com.prisavex.selfcare.features.optional.optionalSuccess.di;

import br.com.prisavex.selfcare.features.optional.optionalSuccess.OptionalSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionalSuccessViewProvider implements Factory<OptionalSuccessView> {

	@Override
	public OptionalSuccessView get() {
		return createView();
	}

	public OptionalSuccessView createView() {
		return provideView(module);
	}

	private OptionalSuccessPresenterFactory module;

	/**
	 * Stores the module that get() and createView() read. The static provideView needs no
	 * instance.
	 */
	public OptionalSuccessViewProvider(OptionalSuccessPresenterFactory module) {
		this.module = module;
	}

	public static OptionalSuccessView provideView(OptionalSuccessPresenterFactory instance) {
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
