/*
 * Provides InvoiceView instances for LegacyModule by gathering a ResultView, an Otto Bus, a
 * RemoteInteractor and AppPreferences from four providers and passing them to createPresenter. get
 * and providePresenter both run through the static proxyProvidePresenter, which code already
 * holding the four values can also call. Because of the null check there, callers get either a
 * presenter or a NullPointerException.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.presenter.InvoiceView;
import br.com.prisavex.selfcare.deprecated.view.ResultView;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import com.squareup.otto.Bus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegacyPresenterFactory implements Factory<InvoiceView> {
    private LegacyModule module;

    private Provider<ResultView> viewProvider;
    /**
     * Supplies the Bus that the presenter receives as its tracker argument.
     */
    private Provider<Bus> trackerProvider;
    private Provider<RemoteInteractor> interactorProvider;
    private Provider<AppPreferences> dataProvider;

    public LegacyPresenterFactory(
            LegacyModule module,
            Provider<ResultView> viewProvider,
            Provider<Bus> trackerProvider,
            Provider<RemoteInteractor> interactorProvider,
            Provider<AppPreferences> dataProvider) {

        this.module = module;
        this.viewProvider = viewProvider;
        this.trackerProvider = trackerProvider;
        this.interactorProvider = interactorProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public InvoiceView get() {
        return providePresenter();
    }

    public InvoiceView providePresenter() {
        // The four providers are read in declaration order on every call, so each presenter gets
        // whatever those providers return at that moment.
        return proxyProvidePresenter(
                module, viewProvider.get(), trackerProvider.get(), interactorProvider.get(), dataProvider.get());
    }

    public static InvoiceView proxyProvidePresenter(
            LegacyModule module,
            ResultView view,
            Bus tracker,
            RemoteInteractor interactor,
            AppPreferences data) {

        // A null from createPresenter ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.createPresenter(view, tracker, interactor, data),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
