/*
 * Supplies SuccessDialogView instances by reading a DialogView2 and a NotificationInteractor from
 * its providers on each get and passing them to SubscriptionModule.createPresenter. The static
 * proxyProvidePresenter holds the call and the null check, so it works for direct callers as well.
 * A new presenter results from every call.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.presentation.SuccessDialogView;
import br.com.prisavex.selfcare.ui.view.DialogView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionPresenterFactory implements Factory<SuccessDialogView> {
    private SubscriptionModule module;

    private Provider<DialogView2> viewProvider;
    /**
     * Its value becomes the module's accessor parameter.
     */
    private Provider<NotificationInteractor> interactorProvider;

    public SubscriptionPresenterFactory(
            SubscriptionModule module,
            Provider<DialogView2> viewProvider,
            Provider<NotificationInteractor> interactorProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SuccessDialogView get() {
        return providePresenter();
    }

    public SuccessDialogView providePresenter() {
        // View provider first, interactor second, both read again on each call.
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get());
    }

    public static SuccessDialogView proxyProvidePresenter(
            SubscriptionModule module,
            DialogView2 view,
            NotificationInteractor interactor) {

        // Null from createPresenter becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
