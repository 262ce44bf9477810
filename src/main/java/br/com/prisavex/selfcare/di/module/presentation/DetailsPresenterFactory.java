/*
 * Produces the history presenter for Dagger. On each request it reads a view, two interactors and
 * the session settings from their providers, then passes them with the DetailsModule to the static
 * provideDetailsPresenter. That method delegates to createDetailsPresenter and throws on a null
 * result, so this factory never hands out a null presenter.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.EnableView;
import br.com.prisavex.selfcare.ui.view.HistoryView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory {

    private DetailsModule module;
    private Provider<HistoryView> viewProvider;
    private Provider<SearchInteractor> searchInteractorProvider;
    private Provider<AccountInteractor> accountInteractorProvider;
    private Provider<SessionSettings> sessionSettingsProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public EnableView getPresenter() {
        // Every provider is queried on each call, so nothing from an earlier request is reused
        // here.
        return provideDetailsPresenter(module, viewProvider.get(), searchInteractorProvider.get(), accountInteractorProvider.get(), sessionSettingsProvider.get());
    }

    /**
     * Static, so it can be called with values already in hand. The null check turns a null module
     * result into a NullPointerException.
     */
    public static EnableView provideDetailsPresenter(DetailsModule instance, HistoryView view, SearchInteractor searchInteractor, AccountInteractor accountInteractor, SessionSettings sessionSettings) {
        return Preconditions.checkNotNull(instance.createDetailsPresenter(view, searchInteractor, accountInteractor, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
