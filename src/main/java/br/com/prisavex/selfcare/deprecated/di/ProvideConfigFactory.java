/*
 * Supplies the module's stored ActionListener through Dagger's Factory interface, and a null
 * config becomes an immediate NullPointerException.
 */
package br.com.prisavex.selfcare.deprecated.di;

import br.com.prisavex.selfcare.deprecated.view.ActionListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigFactory implements Factory<ActionListener> {
    private FragmentModule module;

    public ProvideConfigFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public ActionListener get() {
        return provideConfig();
    }

    public ActionListener provideConfig() {
        return provideConfigFor(this.module);
    }

    /**
     * Being static, this lets callers such as the component skip creating a factory instance; the
     * check fails if the module was built with a null config.
     */
    public static ActionListener provideConfigFor(FragmentModule module) {
        return Preconditions.checkNotNull(module.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
