/*
 * Presenter for the visit detail screen: it holds one ServiceOrder handed in through setOrder,
 * reads the enabled-actions string from remote config in start, and pushes the details, the items
 * and a header status to the view. setOrder must run before start, and start must run before
 * onActionClick, because the actions string read in start is what onActionClick splits to decide
 * whether a click is honoured. Clicks are routed by the order's own action into tracking events
 * and view navigation, while logAction maps the buttons of an in-debit dialog to tracking events.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TechnicalVisitDetailPresenterImpl implements TechnicalVisitDetailPresenter {

    private TechnicalVisitDetailView view;
    private RemoteConfigManager remoteConfig;
    /**
     * Raw ';'-separated list of enabled action names; it is filled in by start and split again on
     * every click.
     */
    private String actions;
    /**
     * The order being shown; it is left unchanged when setOrder receives something that is not a
     * ServiceOrder.
     */
    private ServiceOrder visit;

    public TechnicalVisitDetailPresenterImpl(TechnicalVisitDetailView view, RemoteConfigManager remoteConfig) {
        this.view = view;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void setOrder(Serializable order) {
        // A non-ServiceOrder argument, null included, fails instanceof and is ignored, so any
        // earlier order stays in place.
        if (order instanceof ServiceOrder) {
            visit = (ServiceOrder) order;
        }
    }

    @Override
    public void start() {
        actions = remoteConfig.getString("my_visits_actions");
        // The view receives the unsplit actions string together with the order.
        view.showVisitDetails(visit, actions);
        view.showItems(visit.getOrderItems());
        if (visit.getOrderItems() != null && !visit.getOrderItems().isEmpty()) {
            // The header uses the status value of the last item, e.g. with three items it reads
            // index 2; the empty check above keeps this from calling get(-1).
            view.showHeader(visit.getOrderItems().get(visit.getOrderItems().size() - 1).getStatus().getValue());
        }
    }

    @Override
    public void logAction(ServiceOrder.OrderAction action, @StringRes int button) {
        if (ServiceOrder.OrderAction.SCOB_REOPEN.equals(action)) {
            switch (button) {
                case R.string.title_inform_payment:
                    view.trackEvent(R.string.gtm_myVisits_reopen_inDebit_informPayment);
                    break;
                case R.string.negotiate_invoice:
                    view.trackEvent(R.string.gtm_myVisits_reopen_inDebit_negotiateInvoice);
                    break;
                case R.string.not_now:
                    view.trackEvent(R.string.gtm_myVisits_reopen_inDebit_notNow);
                    break;
            }
        } else {
            switch (button) {
                case R.string.title_inform_payment:
                    view.trackEvent(R.string.gtm_myVisits_reschedule_inDebit_informPayment);
                    break;
                case R.string.negotiate_invoice:
                    view.trackEvent(R.string.gtm_myVisits_reschedule_inDebit_negotiateInvoice);
                    break;
                case R.string.not_now:
                    view.trackEvent(R.string.gtm_myVisits_reschedule_inDebit_notNow);
                    break;
            }
        }
    }

    @Override
    public void onActionClick() {
        // Only actions listed in the remote config (separated by ';') are handled
        List<String> actionList = new ArrayList<>(Arrays.asList(actions.split(";")));
        // An action with no case here, or one that is not enabled in the config, produces no
        // tracking and no navigation.
        switch (visit.getAction()) {

            case REOPEN:
                if (actionList.contains(ServiceOrder.OrderAction.REOPEN.toString().toLowerCase())) {
                    view.trackEvent(R.string.gtm_reschedule_reopen_order_detail_reopen_click);
                    view.openVisitAction(visit, SupportTypes.VisitAction.REOPEN);
                }
                break;
            case RESCHEDULE:
                if (actionList.contains(ServiceOrder.OrderAction.RESCHEDULE.toString().toLowerCase())) {
                    view.trackEvent(R.string.gtm_reschedule_reopen_order_detail_reschedule_click);
                    view.openVisitAction(visit, SupportTypes.VisitAction.RESCHEDULE);
                }
                break;
            case CHAT_REOPEN:
                // CHAT_REOPEN tracks the same click event and opens the same REOPEN visit action
                // as REOPEN; only the config entry that enables it differs.
                if (actionList.contains(ServiceOrder.OrderAction.CHAT_REOPEN.toString().toLowerCase())) {
                    view.trackEvent(R.string.gtm_reschedule_reopen_order_detail_reopen_click);
                    view.openVisitAction(visit, SupportTypes.VisitAction.REOPEN);
                }
                break;
            case CHAT_RESCHEDULE:
                if (actionList.contains(ServiceOrder.OrderAction.CHAT_RESCHEDULE.toString().toLowerCase())) {
                    view.trackEvent(R.string.gtm_reschedule_reopen_order_detail_reschedule_click);
                    // An expired order goes through the generic reschedule visit action, and a
                    // non-expired one is passed to openReschedule instead.
                    if(visit.isExpired()) {
                        view.openVisitAction(visit, SupportTypes.VisitAction.RESCHEDULE);
                    } else {
                        view.openReschedule(visit);
                    }
                }
                break;
            // The two SCOB cases hand only the action to the view, not the order.
            case SCOB_REOPEN:
                if (actionList.contains(ServiceOrder.OrderAction.SCOB_REOPEN.toString().toLowerCase())) {
                    view.trackEvent(R.string.gtm_reschedule_reopen_order_detail_reopen_click);
                    view.openAction(ServiceOrder.OrderAction.SCOB_REOPEN);
                }
                break;
            case SCOB_RESCHEDULE:
                if (actionList.contains(ServiceOrder.OrderAction.SCOB_RESCHEDULE.toString().toLowerCase())) {
                    view.trackEvent(R.string.gtm_reschedule_reopen_order_detail_reschedule_click);
                    view.openAction(ServiceOrder.OrderAction.SCOB_RESCHEDULE);
                }
                break;
        }
    }
}
