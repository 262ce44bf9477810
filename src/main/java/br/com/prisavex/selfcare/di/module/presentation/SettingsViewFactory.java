/*
 * Supplies the ErrorLoadingView stored in a SettingsModule through the Dagger Factory interface.
 * get() and getView() reach the static provideSettingsView, which throws NullPointerException when
 * the module returns no view.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.ui.view.ErrorLoadingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory {

    private SettingsModule module;

    @Override
    public Object get() {
        return getView();
    }

    public ErrorLoadingView getView() {
        return provideSettingsView(module);
    }

    public static ErrorLoadingView provideSettingsView(SettingsModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
