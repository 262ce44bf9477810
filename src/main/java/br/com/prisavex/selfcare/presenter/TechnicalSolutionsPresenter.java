package br.com.prisavex.selfcare.presenter;

import android.app.Activity;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.AnalyticsManager;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolution;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ProfileInteractor;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.remoteconfigsky.SkyRemoteConfig;
import br.com.prisavex.selfcare.ui.ActionDispatcher;
import br.com.prisavex.selfcare.ui.action.PhysicalRemoteControlAction;
import br.com.prisavex.selfcare.ui.action.VirtualRemoteControlAction;
import br.com.prisavex.selfcare.ui.navigation.Navigator;
import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the remote-control help cards shown by the view.
 */
public class TechnicalSolutionsPresenter implements ActivityLauncher {

    private final TechnicalSolutionsView view;
    private AnalyticsManager analytics;
    private SkyRemoteConfig remoteConfig;
    private RemoteConfigManager firebase;
    private Navigator navigator;
    private ProfileInteractor productInteractor;
    private ActionDispatcher uiDispatcher;

    public TechnicalSolutionsPresenter(TechnicalSolutionsView view, AnalyticsManager analytics, SkyRemoteConfig remoteConfig, RemoteConfigManager firebase, ProfileInteractor interactor, Navigator navigator) {
        this.view = view;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.firebase = firebase;
        this.navigator = navigator;
        this.productInteractor = interactor;
    }

    private TechnicalSolution virtualCardSolution() {

        TechnicalSolution virtual = new TechnicalSolution();
        // uiDispatcher is assigned in launch. These builders must run after that, or the actions
        // capture null.
        virtual.setAction(new VirtualRemoteControlAction(null, this.uiDispatcher));
        virtual.setIssue(R.drawable.controle_virtual_card);
        return virtual;
    }

    private TechnicalSolution physicalRemoteSolution() {
        TechnicalSolution physical = new TechnicalSolution();
        physical.setAction(new PhysicalRemoteControlAction(null, this.uiDispatcher));
        physical.setIssue(R.drawable.controle_fisico_card);
        // Both setters receive string resource ids here.
        physical.setRetryCount(R.string.ga_remote_control_category);
        physical.setMaxRetries(R.string.ga_selection_action);
        return physical;
    }

    @Override
    public void launch(Activity context) {

        // Created on every launch with the current activity. It must come before the card builders
        // because they capture it.
        uiDispatcher = new ActionDispatcher(context, null, null, null, analytics, null, navigator, remoteConfig);
        List<TechnicalSolution> list = new ArrayList<>();
        // The virtual remote card is always present and always first.
        list.add(virtualCardSolution());
        UserSession subscription = productInteractor.getCurrentProfile();
        // The physical card needs a non-prepaid signature and the remote-config flag. A missing
        // profile or signature leaves only the virtual card.
        if (subscription != null && subscription.getSelectedSignature() != null &&
            !subscription.getSelectedSignature().isPrePaid() && firebase.getBoolean("is_remote_control_active")) {
            list.add(physicalRemoteSolution());
        }
        view.showSolutions(list);
    }
}
