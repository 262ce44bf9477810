package br.com.prisavex.selfcare.features.seasonOptional.subscribe.di;

import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribePresenter;
import br.com.prisavex.selfcare.features.seasonOptional.subscribe.SeasonSubscribeView;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

/**
 * The fields are only read here, so module and the three providers must be assigned before b or
 * createPresenter is called.
 */
public final class SeasonSubscribeModule_ProvidePresenterFactory implements a.a.b_2 {
    private SeasonSubscribeModule module;

    private javax.a.a_2<SeasonSubscribeView> viewProvider;

    private javax.a.a_2<SeasonOptionalInteractor> interactorProvider;

    private javax.a.a_2<SessionSettings> subscriptionInteractorProvider;

    @Override
    public Object b() {
        return createPresenter();
    }

    public SeasonSubscribePresenter createPresenter() {
        return providePresenter(module, viewProvider.b(), interactorProvider.b(), subscriptionInteractorProvider.b());
    }

    /**
     * DaggerSeasonSubscribeComponent calls this static form directly, passing values instead of
     * going through the provider fields.
     */
    public static SeasonSubscribePresenter providePresenter(
            SeasonSubscribeModule module, SeasonSubscribeView view, SeasonOptionalInteractor seasonOptionalInteractor,
            SessionSettings preferences) {
        return a.a.e_2.a(
                module.providePresenter(view, seasonOptionalInteractor, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
