/*
 * Produces the smart card presenter through the module. The static providePresenter, which
 * SmartCardComponentImpl calls directly, delegates to SmartCardModule.providePresenter and turns a
 * null result into a NullPointerException. The instance path, get() through getPresenter(), first
 * pulls a view and both interactors from its providers on each call and then takes the same static
 * route.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.di;

import br.com.prisavex.selfcare.interactor.OcrInteractor;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardView;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard.SmartCardPresenterContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmartCardPresenterFactory implements Factory {
    private SmartCardModule smartCardModule;

    private Provider<SmartCardView> viewProvider;

    private Provider<AccountInteractor> interactorProvider;

    private Provider<OcrInteractor> dependencyProvider;

    /**
     * Returns Object because Factory is used as a raw type here; callers that need the typed value
     * use getPresenter.
     */
    @Override
    public Object get() {
        return getPresenter();
    }

    public SmartCardPresenterContract getPresenter() {
        return providePresenter(smartCardModule, viewProvider.get(), interactorProvider.get(), dependencyProvider.get());
    }

    public static SmartCardPresenterContract providePresenter(SmartCardModule instance, SmartCardView viewParam, AccountInteractor interactorParam, OcrInteractor dependencyParam) {
        return Preconditions.checkNotNull(instance.providePresenter(viewParam, interactorParam, dependencyParam), "Cannot return null from a "
                + "non-@Nullable @Provides method");
    }
}
