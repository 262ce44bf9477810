/*
 * Adapts ConfirmModule.providePresenter to Dagger's Factory interface. get pulls a view and an
 * interactor from the two providers and passes them, together with the module, to the static
 * providePresenter. DaggerConfirmComponent also calls that static method directly.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.di;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.ConfirmView;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed.TechnicalVisitScheduleConfirmPresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmPresenterFactory implements Factory<TechnicalVisitScheduleConfirmPresenter> {
    private Provider<AccountInteractor> interactorProvider;
    private ConfirmModule module;
    private Provider<ConfirmView> viewProvider;

    @Override
    public TechnicalVisitScheduleConfirmPresenter get() {
        // Each get call asks both providers again and returns a new presenter.
        return providePresenter(this.module, this.viewProvider.get(), this.interactorProvider.get());
    }

    public static TechnicalVisitScheduleConfirmPresenter providePresenter(ConfirmModule confirmModule, ConfirmView confirmView, AccountInteractor accountInteractor) {
        // A null result from the module is turned into a NullPointerException with this message,
        // so null never reaches the fragment.
        return Preconditions.checkNotNull(confirmModule.providePresenter(confirmView, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
