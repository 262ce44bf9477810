/*
 * Produces a continue-playing presenter by asking the module to combine a view with session
 * settings. The injector calls the static provideContinuePlaying directly. The instance method get
 * first pulls each argument from its Provider and then delegates to that same static method.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.di;

import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingPresenter;
import br.com.prisavex.selfcare.features.skyPlay.component.continueplaying.ContinuePlayingView;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContinuePlayingFactory
        implements Factory<ContinuePlayingPresenter> {
    private ContinuePlayingModule module;
    private Provider<ContinuePlayingView> presenterProvider;
    private Provider<SessionSettings> interactorProvider;

    @Override
    public ContinuePlayingPresenter get() {
        return createContinuePlaying();
    }

    public ContinuePlayingPresenter createContinuePlaying() {
        // Each call asks both providers again, so the view and settings may differ between
        // presenters.
        return provideContinuePlaying(module, presenterProvider.get(), interactorProvider.get());
    }

    /**
     * Throws a NullPointerException with the given message if the module's newContinuePlaying
     * returns null, so callers never receive a null presenter.
     */
    public static ContinuePlayingPresenter provideContinuePlaying(ContinuePlayingModule instance, ContinuePlayingView presenter, SessionSettings sessionSettings) {
        return Preconditions.checkNotNull(instance.newContinuePlaying(presenter, sessionSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
