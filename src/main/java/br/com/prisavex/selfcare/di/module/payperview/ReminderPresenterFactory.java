/*
 * Creates a PaymentView on each get by reading a PlanView, DeviceInteractor, AppPreferences and
 * SessionSettings from four providers and passing them, with the ReminderModule, to
 * createPresenter. get forwards to providePresenter, which forwards to the static
 * proxyProvidePresenter; that last step holds the null check and serves callers that already own
 * the four values. No presenter or provided value is cached.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.PaymentView;
import br.com.prisavex.selfcare.ui.view.PlanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReminderPresenterFactory implements Factory<PaymentView> {
    private ReminderModule module;

    private Provider<PlanView> viewProvider;
    private Provider<DeviceInteractor> interactorProvider;
    private Provider<AppPreferences> dataProvider;
    /**
     * Supplies the session argument, passed last to createPresenter.
     */
    private Provider<SessionSettings> sessionProvider;

    public ReminderPresenterFactory(
            ReminderModule module,
            Provider<PlanView> viewProvider,
            Provider<DeviceInteractor> interactorProvider,
            Provider<AppPreferences> dataProvider,
            Provider<SessionSettings> sessionProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public PaymentView get() {
        return providePresenter();
    }

    public PaymentView providePresenter() {
        // Providers are read left to right on each call.
        return proxyProvidePresenter(
                module, viewProvider.get(), interactorProvider.get(), dataProvider.get(), sessionProvider.get());
    }

    public static PaymentView proxyProvidePresenter(
            ReminderModule module,
            PlanView view,
            DeviceInteractor interactor,
            AppPreferences data,
            SessionSettings session) {

        // A null presenter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor, data, session),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
