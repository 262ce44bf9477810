/*
 * Produces a FirstAccessPresenter by calling LoginFirstAccessModule.providePresenter, and throws
 * NullPointerException if it returns null. The static get serves callers holding a module, and the
 * instance get uses the stored module field.
 */
package br.com.prisavex.selfcare.features.login.provider;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import br.com.prisavex.selfcare.features.login.firstAccess.FirstAccessPresenter;

public final class FirstAccessProvider implements Factory<FirstAccessPresenter> {
    private LoginFirstAccessModule module;

    @Override
    public FirstAccessPresenter get() {
        return get(module);
    }

    public static FirstAccessPresenter get(LoginFirstAccessModule instance) {
        return checkNotNull(instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
