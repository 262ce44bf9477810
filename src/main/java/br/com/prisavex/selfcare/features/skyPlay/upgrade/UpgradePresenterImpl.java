/*
 * Decides how the upgrade dialog looks and what its action button does, using a single check that
 * combines a remote config flag with the current profile's selected subscription. When the check
 * is true, the view gets the prepaid layout and a chat label, and the button opens chat. Otherwise
 * the view gets the channel layout, and the button opens the upgrade home. The check is
 * re-evaluated on every start and every click, so a config or session change in between can change
 * the outcome.
 */
package br.com.prisavex.selfcare.features.skyPlay.upgrade;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;

public class UpgradePresenterImpl implements UpgradePresenter {

    private UpgradeView view;
    private UpgradeModel upgradeModel;
    private RemoteConfigManager firebaseConfig;
    private RemoteConfigRepository remoteConfig;
    private SessionSettings customerInteractor;

    public UpgradePresenterImpl(UpgradeView view, RemoteConfigManager firebaseConfig,
                                RemoteConfigRepository remoteConfig,
                                SessionSettings customerInteractor) {
        this.view = view;
        this.firebaseConfig = firebaseConfig;
        this.remoteConfig = remoteConfig;
        this.customerInteractor = customerInteractor;
    }

    @Override
    public void setUpgradeModel(UpgradeModel upgradeModel) {
        this.upgradeModel = upgradeModel;
    }

    @Override
    public void start() {
        if (isPrepaidCustomer()) {
            view.showPrepaidUpgrade(upgradeModel);
            view.showOpenChatLabel();
        } else {
            view.showChannelUpgrade(upgradeModel);
        }
        // Runs after either branch and needs upgradeModel set, otherwise getChannel throws a
        // NullPointerException.
        view.showMessage(upgradeModel.getChannel());
    }

    @Override
    public void onActionClicked() {
        if (isPrepaidCustomer()) {
            view.openChat(upgradeModel);
        } else {
            view.openUpgradeHome(upgradeModel);
        }
    }

    private boolean isPrepaidCustomer() {
        boolean isActive = firebaseConfig.getBoolean("is_upgrade_active");
        UserSession userSession = customerInteractor.getCurrentProfile();
        final Subscription signature;
        if (userSession != null) {
            signature = userSession.getSelectedSignature();
        } else {
            signature = null;
        }
        // True if the flag is off, or if a selected subscription exists and either the session
        // marks it verified or the subscription reports active; for example, flag on with no
        // session gives false. The signature null check also guards userSession, since signature
        // is non-null only when a session was found.
        return !isActive ||
                (signature != null && userSession.isSelectedSignatureVerified()) ||
                (signature != null && signature.isActive());
    }
}
