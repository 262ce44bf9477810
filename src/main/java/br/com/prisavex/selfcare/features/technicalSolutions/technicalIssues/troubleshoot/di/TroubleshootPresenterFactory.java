/*
 * Turns a TroubleshootModule plus a screen, an account interactor, session settings and a remote
 * config repository into a TroubleshootPresenter, failing on a null result. StepTwoComponentImpl
 * calls the static providePresenter directly, while get and createPresenter read the instance
 * fields and providers instead.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.TroubleshootScreen;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public final class TroubleshootPresenterFactory implements Factory {
    private TroubleshootModule module;

    private Provider<TroubleshootScreen> viewProvider;

    private Provider<AccountInteractor> interactorProvider;

    private Provider<SessionSettings> secondInteractorProvider;

    private Provider<RemoteConfigRepository> remoteConfigProvider;


    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Calls get on each provider once per presenter, in parameter order, and passes the results to
     * the static method.
     */
    public TroubleshootPresenter createPresenter() {
        return providePresenter(module, viewProvider.get(), interactorProvider.get(), secondInteractorProvider.get(), remoteConfigProvider.get());
    }

    /**
     * Rejects a null presenter from the module with a NullPointerException carrying the message.
     */
    public static TroubleshootPresenter providePresenter(TroubleshootModule instance, TroubleshootScreen view, AccountInteractor interactor, SessionSettings secondInteractor, RemoteConfigRepository remoteConfigRepository) {
        return Preconditions.checkNotNull(instance.providePresenter(view, interactor, secondInteractor, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
