/*
 * Turns a ProgramSheetPresenterImpl into the ProgramSheetPresenter binding by passing it to the
 * module's asPresenter and refusing a null result.
 */
package br.com.prisavex.selfcare.features.programSheet.di;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.ProgramSheetPresenter;
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgramSheetPresenterFactory implements Factory<ProgramSheetPresenter> {
    private ProgramSheetBridge module;

    private Provider<ProgramSheetPresenterImpl> presenterProvider;

    @Override
    public ProgramSheetPresenter get() {
        return providePresenter();
    }

    public ProgramSheetPresenter providePresenter() {
        // Pulls one implementation from presenterProvider on each call, so each get() hands
        // asPresenter whatever instance that provider yields.
        return providePresenter(module, presenterProvider.get());
    }

    public static ProgramSheetPresenter providePresenter(ProgramSheetBridge instance, ProgramSheetPresenterImpl presenter) {
        // The module may return the same object or a different one. Only a null return is refused,
        // and it throws NullPointerException.
        return checkNotNull(instance.asPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
