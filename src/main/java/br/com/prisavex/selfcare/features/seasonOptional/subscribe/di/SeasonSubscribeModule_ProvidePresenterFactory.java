/*
 * Wraps the module's providePresenter behind a Factory. The static providePresenter is the path
 * the component calls directly. It forwards the three arguments to the module and rejects a null
 * result. The instance get()/createPresenter path draws each argument from its Provider instead,
 * then goes through the same static method.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe.di;

import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribePresenter;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeView;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class SeasonSubscribeModule_ProvidePresenterFactory implements dagger.internal.Factory {
    private SeasonSubscribeModule module;

    private javax.inject.Provider<SeasonSubscribeView> viewProvider;

    private javax.inject.Provider<SeasonOptionalInteractor> interactorProvider;

    /**
     * Supplies the SessionSettings passed on as the presenter's preferences argument.
     */
    private javax.inject.Provider<SessionSettings> subscriptionInteractorProvider;

    @Override
    public Object get() {
        // Returns Object to meet the raw Factory interface; the value is always a
        // SeasonSubscribePresenter.
        return createPresenter();
    }

    public SeasonSubscribePresenter createPresenter() {
        return providePresenter(module, viewProvider.get(), interactorProvider.get(), subscriptionInteractorProvider.get());
    }

    public static SeasonSubscribePresenter providePresenter(
            SeasonSubscribeModule module, SeasonSubscribeView view, SeasonOptionalInteractor seasonOptionalInteractor,
            SessionSettings preferences) {
        // A module that returns null triggers a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.providePresenter(view, seasonOptionalInteractor, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
