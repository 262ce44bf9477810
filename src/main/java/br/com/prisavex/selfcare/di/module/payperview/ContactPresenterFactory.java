/*
 * Creates a ConfirmationView on each request: get delegates to providePresenter, which reads the
 * view, interactor and preferences providers in that order and passes the results to
 * ContactModule.createPresenter through the static proxyProvidePresenter. The static method
 * carries the only check, refusing a null presenter, and can be called directly when the three
 * values are already available. Nothing is cached between calls.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.presentation.ConfirmationView;
import br.com.prisavex.selfcare.ui.view.MessageView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactPresenterFactory implements Factory<ConfirmationView> {
    /**
     * Fixed at construction; every presenter this factory returns comes from this module.
     */
    private ContactModule module;

    private Provider<MessageView> viewProvider;
    private Provider<ContactInteractor> interactorProvider;
    private Provider<AppPreferences> dataProvider;

    public ContactPresenterFactory(
            ContactModule module,
            Provider<MessageView> viewProvider,
            Provider<ContactInteractor> interactorProvider,
            Provider<AppPreferences> dataProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ConfirmationView get() {
        return providePresenter();
    }

    public ConfirmationView providePresenter() {
        return proxyProvidePresenter(module, viewProvider.get(), interactorProvider.get(), dataProvider.get());
    }

    public static ConfirmationView proxyProvidePresenter(
            ContactModule module,
            MessageView view,
            ContactInteractor interactor,
            AppPreferences data) {

        // A null presenter is never returned; Preconditions raises a NullPointerException with
        // this message instead.
        return Preconditions.checkNotNull(
                module.createPresenter(view, interactor, data),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
