/*
 * Supplies the zapper home screen's dependencies by holding the ZapperView it was built with and
 * assembling a ZapperPresenterImpl from that view and six services. ZapperActivityComponent reads
 * the view through HomeModule_ProvideViewFactory and hands it back to providePresenter, so the
 * presenter talks to the same view the module holds.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenter;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.home.ZapperView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class HomeModule {

    private ZapperView view;

    public HomeModule(ZapperView view) {
        this.view = view;
    }

    public ZapperView getView() {
        return view;
    }

    /**
     * Returns a new presenter on each call, with the arguments forwarded in order. The parameter
     * order differs from DetailDialogModule, with preferences before the remote config manager, so
     * callers must follow this signature.
     */
    public ZapperPresenter providePresenter(ZapperView zapperView,
                                            ZapperInteractor zapperInteractor,
                                            AppPreferences appPreferences,
                                            RemoteConfigManager zapperOfflineManager,
                                            SessionSettings sessionSettings,
                                            RemoteInteractor remoteInteractor,
                                            RemoteConfigRepository remoteConfigRepository) {

        return new ZapperPresenterImpl(zapperView,
                zapperInteractor,
                appPreferences,
                zapperOfflineManager,
                sessionSettings,
                remoteInteractor,
                remoteConfigRepository);
    }
}
