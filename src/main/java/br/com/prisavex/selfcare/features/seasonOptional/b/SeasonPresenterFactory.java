/*
 * Supplies SeasonSheetPresenter instances, either through get from its providers or through the
 * static providePresenter that SeasonOptionalComponent calls directly. Both paths delegate to
 * SeasonModule.providePresenter and reject a null result.
 */
package br.com.prisavex.selfcare.features.seasonOptional.b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetPresenter;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetView;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class SeasonPresenterFactory implements Factory<SeasonSheetPresenter> {
    private SeasonModule module;
    private Provider<SeasonSheetView> viewProvider;
    private Provider<SeasonOptionalInteractor> interactorProvider;
    private Provider<SessionSettings> useCaseProvider;

    /**
     * Each call asks every provider once and so yields a new presenter.
     */
    @Override
    public SeasonSheetPresenter get() {
        return providePresenter(module,
                viewProvider.get(),
                interactorProvider.get(),
                useCaseProvider.get());
    }

    /**
     * Wrapping the module call in checkNotNull makes a null presenter fail at injection time with
     * a clear message.
     */
    public static SeasonSheetPresenter providePresenter(
            SeasonModule instance,
            SeasonSheetView view,
            SeasonOptionalInteractor interactor,
            SessionSettings sessionSettings) {
        return Preconditions.checkNotNull(
                instance.providePresenter(view, interactor, sessionSettings),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
