/*
 * Builds the list of remote control help cards for a technical solutions screen. launch first
 * creates the action context from the activity and the injected helpers, and then builds each card
 * so that its action gets that context. The virtual remote card always appears. The physical
 * remote card is added only when the selected signature is not prepaid and the remote config flag
 * is on. The card builders read uiDispatcher, so they must run after launch sets it.
 */
package br.com.prisavex.selfcare.presenter;

import android.app.Activity;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.features.technicalSolutions.TechnicalSolutionsState;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.ActivityLauncher;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContextImpl;
import br.com.prisavex.selfcare.ui.action.RemoteControlProblemAction;
import br.com.prisavex.selfcare.ui.action.RemoteControlAction;
import br.com.prisavex.selfcare.ui.util.ActionFactory;
import br.com.prisavex.selfcare.ui.view.TechnicalSolutionsView;

import java.util.ArrayList;
import java.util.List;

public class TechnicalSolutionsPresenter implements ActivityLauncher {

    private final TechnicalSolutionsView view;
    private EventTracker analytics;
    private RemoteConfigRepository remoteConfig;
    private RemoteConfigManager firebase;
    private ActionFactory navigator;
    private SessionSettings productInteractor;
    private ActionContextImpl uiDispatcher;

    /**
     * uiDispatcher is not set here; it stays null until launch runs.
     */
    public TechnicalSolutionsPresenter(TechnicalSolutionsView view, EventTracker analytics, RemoteConfigRepository remoteConfig, RemoteConfigManager firebase, SessionSettings interactor, ActionFactory navigator) {
        this.view = view;
        this.analytics = analytics;
        this.remoteConfig = remoteConfig;
        this.firebase = firebase;
        this.navigator = navigator;
        this.productInteractor = interactor;
    }

    private TechnicalSolutionsState virtualCardSolution() {

        TechnicalSolutionsState virtual = new TechnicalSolutionsState();
        // Each card gets an action bound to uiDispatcher and a drawable for its image.
        virtual.setAction(new RemoteControlAction(null, this.uiDispatcher));
        virtual.setIssue(R.drawable.controle_virtual_card);
        return virtual;
    }

    private TechnicalSolutionsState physicalRemoteSolution() {
        TechnicalSolutionsState physical = new TechnicalSolutionsState();
        physical.setAction(new RemoteControlProblemAction(null, this.uiDispatcher));
        physical.setIssue(R.drawable.controle_fisico_card);
        // Both of these setters receive string resource ids.
        physical.setRetryCount(R.string.ga_remote_control_category);
        physical.setMaxRetries(R.string.ga_selection_action);
        return physical;
    }

    @Override
    public void launch(Activity context) {

        // A new context is created on each launch, so cards built by an earlier launch keep the
        // old one.
        uiDispatcher = new ActionContextImpl(context, null, null, null, analytics, null, navigator, remoteConfig);
        List<TechnicalSolutionsState> list = new ArrayList<>();
        list.add(virtualCardSolution());
        UserSession subscription = productInteractor.getCurrentProfile();
        // A missing profile or signature, a prepaid signature or a false flag keeps the list at
        // the single virtual card.
        if (subscription != null && subscription.getSelectedSignature() != null &&
            !subscription.getSelectedSignature().isPrePaid() && firebase.getBoolean("is_remote_control_active")) {
            list.add(physicalRemoteSolution());
        }
        view.showSolutions(list);
    }
}
