/*
 * Builds TelevisionCodePresenter instances from a TelevisionCodeModule. get and createPresenter
 * delegate to the static providePresenter, which DaggerTelevisionCodeComponent calls directly with
 * its own module.
 */
package br.com.prisavex.selfcare.features.login.authenticator.televisionCode.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.features.login.authenticator.televisionCode.TelevisionCodePresenter;

public final class TelevisionCodePresenterFactory implements Factory {
    private TelevisionCodeModule module;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TelevisionCodePresenter createPresenter() {
        return providePresenter(module);
    }

    public static TelevisionCodePresenter providePresenter(TelevisionCodeModule module) {
        // A null from the module becomes a NullPointerException, never a null presenter.
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
