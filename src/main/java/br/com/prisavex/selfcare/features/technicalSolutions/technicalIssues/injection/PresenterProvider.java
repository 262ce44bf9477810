/*
 * get pulls the view and six dependencies from their providers and passes them, with the module,
 * to providePresenter. providePresenter delegates construction to PresenterModule.createPresenter
 * and refuses a null result. TechnicalIssuesComponentImpl calls providePresenter directly with
 * dependencies taken from its AppComponent. Because createPresenter constructs a new object, each
 * call yields a separate presenter.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.injection;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesPresenter;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.TechnicalIssuesView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<TechnicalIssuesPresenter> {
    /**
     * Each of these providers is called once per get, in the order of the argument list below.
     */
    private Provider<AppPreferences> sessionStorageProvider;
    private Provider<NotificationInteractor> notificationInteractorProvider;
    private Provider<SessionSettings> customerInteractorProvider;
    private Provider<AccountInteractor> signatureInteractorProvider;
    private Provider<TechnicalIssuesView> viewProvider;
    private Provider<RemoteConfigManager> firebaseFlagsProvider;
    private Provider<RemoteConfigRepository> remoteConfigProvider;
    private PresenterModule presenterModule;

    @Override
    public TechnicalIssuesPresenter get() {
        // The view is fetched before the other dependencies, and the argument order must match
        // providePresenter's parameters exactly.
        return providePresenter(
                presenterModule,
                viewProvider.get(),
                sessionStorageProvider.get(),
                notificationInteractorProvider.get(),
                customerInteractorProvider.get(),
                signatureInteractorProvider.get(),
                firebaseFlagsProvider.get(),
                remoteConfigProvider.get()
        );
    }

    public static TechnicalIssuesPresenter providePresenter(PresenterModule presenterModule,
                                                            TechnicalIssuesView view,
                                                            AppPreferences sessionStorage,
                                                            NotificationInteractor notificationInteractor,
                                                            SessionSettings customerInteractor,
                                                            AccountInteractor signatureInteractor,
                                                            RemoteConfigManager firebaseFlags,
                                                            RemoteConfigRepository remoteConfig
    ) {
        // A null from createPresenter throws NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(presenterModule.createPresenter(
                view,
                sessionStorage,
                notificationInteractor,
                customerInteractor,
                signatureInteractor,
                firebaseFlags,
                remoteConfig
        ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
