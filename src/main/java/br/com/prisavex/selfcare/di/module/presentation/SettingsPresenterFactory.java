/*
 * Supplies the settings presenter for Dagger. Each get() reads the view from its provider and
 * passes it with the SettingsModule to the static provideSettingsPresenter. That method delegates
 * to createSettingsPresenter and throws NullPointerException if it returns null.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.presentation.ViewMarker;
import br.com.prisavex.selfcare.ui.view.ErrorLoadingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory {

    private SettingsModule module;
    private Provider<ErrorLoadingView> viewProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public ViewMarker getPresenter() {
        return provideSettingsPresenter(module, viewProvider.get());
    }

    public static ViewMarker provideSettingsPresenter(SettingsModule instance, ErrorLoadingView view) {
        return Preconditions.checkNotNull(instance.createSettingsPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
