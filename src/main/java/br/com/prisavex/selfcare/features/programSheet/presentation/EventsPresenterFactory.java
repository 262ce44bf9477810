/*
 * Maps a ProgramSheetPresenterImpl from the upgrade package to its ProgramSheetPresenter through
 * the view holder's asPresenter, with a null check on the result.
 */
package br.com.prisavex.selfcare.features.programSheet.presentation;

import static dagger.internal.Preconditions.checkNotNull;

import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetPresenter;
import br.com.prisavex.selfcare.features.programSheet.upgrade.ProgramSheetPresenterImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider-style wrapper around the module's asPresenter binding for ProgramSheetPresenter.
 */
public final class EventsPresenterFactory implements Factory<ProgramSheetPresenter> {
    private ProgramSheetViewHolder module;

    /**
     * Source of implementations for the instance providePresenter(). It is read once per call,
     * before the view holder maps the result.
     */
    private Provider<ProgramSheetPresenterImpl> presenterProvider;

    @Override
    public ProgramSheetPresenter get() {
        return providePresenter();
    }

    public ProgramSheetPresenter providePresenter() {
        // Each call takes a new ProgramSheetPresenterImpl from presenterProvider.
        return providePresenter(module, presenterProvider.get());
    }

    public static ProgramSheetPresenter providePresenter(ProgramSheetViewHolder instance, ProgramSheetPresenterImpl presenter) {
        // The view holder may hand back the given implementation or another object. Any non-null
        // return is accepted, and a null one throws NullPointerException.
        return checkNotNull(instance.asPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
