/*
 * Supplies the detail dialog's dependencies by holding the view it was built with and assembling a
 * ZapperDetailPresenterImpl from that view and six services. ZapperDetailDialogComponent reads the
 * view through DetailDialogModule_ProvideViewFactory and passes it back into providePresenter, so
 * the presenter is wired to the same view the module holds.
 */
package br.com.prisavex.selfcare.features.zapper.di2;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailPresenter;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class DetailDialogModule {

    private ZapperDetailView view;

    /**
     * The view stays fixed for the module's lifetime, and the view factory rejects a null view
     * when it is requested.
     */
    public DetailDialogModule(ZapperDetailView view) {
        this.view = view;
    }

    public ZapperDetailView getView() {
        return view;
    }

    /**
     * Returns a new presenter on each call and caches nothing, so a component that calls it twice
     * gets two instances.
     */
    public ZapperDetailPresenter providePresenter(ZapperDetailView zapperDetailView,
                                                  ContactInteractor contactInteractor,
                                                  ZapperInteractor zapperInteractor,
                                                  RemoteConfigManager zapperOfflineManager,
                                                  AppPreferences appPreferences,
                                                  SessionSettings sessionSettings,
                                                  RemoteConfigRepository remoteConfigRepository) {

        return new ZapperDetailPresenterImpl(zapperDetailView,
                contactInteractor,
                zapperInteractor,
                zapperOfflineManager,
                appPreferences,
                sessionSettings,
                remoteConfigRepository);
    }
}
