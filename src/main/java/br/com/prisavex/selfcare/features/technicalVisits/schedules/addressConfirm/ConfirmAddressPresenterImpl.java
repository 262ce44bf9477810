/*
 * Holds the state for one address-confirmation screen: the work order, eligibility and service
 * order passed in as arguments, the visit flow (SCHEDULE by default) and the issue number.
 * showAddress reads the installation address from the session's selected signature. On continue,
 * the schedule path records the reference on the work order and picks premium assistance or plain
 * scheduling. The reschedule and reopen path instead writes the reference into the session address
 * and opens scheduling from the service order.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm;

import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;

public class ConfirmAddressPresenterImpl implements ConfirmAddressPresenter {

    private OrderRequest workOrder;
    private ServiceEligibility eligibility;
    private ServiceOrder order;
    private SupportTypes.VisitAction flow = SupportTypes.VisitAction.SCHEDULE;
    private int issue;

    private ConfirmAddressView view;

    private SessionSettings interactor;

    private RemoteConfigManager firebase;

    public ConfirmAddressPresenterImpl(ConfirmAddressView view, SessionSettings interactor, RemoteConfigManager firebase) {
        this.view = view;
        this.firebase = firebase;
        this.interactor = interactor;
    }

    @Override
    public void setArgument(Serializable workOrder) {
        if (workOrder instanceof OrderRequest) {
            this.workOrder = (OrderRequest) workOrder;
        }

        if (workOrder instanceof ServiceEligibility) {
            this.eligibility = (ServiceEligibility) workOrder;
        }

        if (workOrder instanceof ServiceOrder) {
            this.order = (ServiceOrder) workOrder;
        }
    }

    @Override
    public void setFlow(String serializable) {
        // valueOf throws IllegalArgumentException for a name that is not a VisitAction constant
        // and NullPointerException for null.
        this.flow = SupportTypes.VisitAction.valueOf(serializable);
    }

    @Override
    public SupportTypes.VisitAction getFlow() {
        return flow;
    }

    @Override
    public void showAddress() {
        view.showAddress(interactor.getCurrentProfile().getSelectedSignature().getInstallation());
    }

    @Override
    public void submitReference(String reference) {
        workOrder.setReferencePoint(reference);

        // Assistance opens only when eligibility allows it and the remote config flag is on; if
        // either is false, the standard schedule screen opens with the same work order,
        // eligibility and issue.
        if (eligibility.isEligibleAssistance() && firebase.getBoolean("is_sale_premium_assistance_active")) {
            view.openAssistance(workOrder, eligibility, issue);
        } else {
            view.openSchedule(workOrder, eligibility, issue);
        }
    }

    @Override
    public String getOrderName() {
        // Returns the empty string when no ServiceOrder was supplied, as in the schedule flow.
        if (order != null) {
            return order.getId();
        }
        return "";
    }

    @Override
    public int getIssue() {
        return issue;
    }

    @Override
    public void saveReference(String reference) {
        Address address = interactor.getCurrentProfile().getSelectedSignature().getInstallation();

        // When the session has no installation address the reference is not stored, but navigation
        // below still proceeds.
        if (address != null) {
            address.setReferencePoint(reference);

            interactor.getCurrentProfile().getSelectedSignature().setInstallation(address);
        }

        view.openScheduleFromOrder(order, this.flow);
    }

    @Override
    public void setIssue(int issue) {
        this.issue = issue;
    }
}
