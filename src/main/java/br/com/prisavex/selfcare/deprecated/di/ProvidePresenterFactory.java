/*
 * Builds a presenter on each get() by pulling a config from the injected Provider and passing it
 * to the module's createPresenter.
 */
package br.com.prisavex.selfcare.deprecated.di;

import br.com.prisavex.selfcare.deprecated.view.ActionListener;
import br.com.prisavex.selfcare.deprecated.presenter.ReceiverView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<ReceiverView> {
    private Provider<ActionListener> config;

    private FragmentModule module;

    public ProvidePresenterFactory(FragmentModule module, Provider<ActionListener> config) {
        this.module = module;
        this.config = config;
    }

    @Override
    public ReceiverView get() {
        return providePresenter();
    }

    public ReceiverView providePresenter() {
        // The Provider is queried on every call, so each presenter gets whatever config the
        // provider returns at that moment.
        return providePresenterFor(this.module, this.config.get());
    }

    /**
     * Throws NullPointerException with the given message if createPresenter returns null.
     */
    public static ReceiverView providePresenterFor(FragmentModule module, ActionListener config) {
        return Preconditions.checkNotNull(module.createPresenter(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
