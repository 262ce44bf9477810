/*
 * Holds the arguments of the visit confirmation screen and drives it. The fragment feeds values
 * through setArgument and setFlow, and then start() renders either the work order with its prices
 * or the service order. confirm() sends the request that matches the flow. It routes success to
 * the success screens and every failure to showTimeSlot, with the HTTP status or 0.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;

import retrofit2.HttpException;

public class TechnicalVisitScheduleConfirmPresenterImpl implements TechnicalVisitScheduleConfirmPresenter {
    private final ConfirmView view;
    private OrderRequest workOrder;
    private AccountInteractor interactor;
    private ServiceOrder order;
    private ServiceEligibility premiumAssistance;
    /**
     * SCHEDULE unless setFlow is called, which happens only for the service-order arguments.
     */
    private SupportTypes.VisitAction flow = SupportTypes.VisitAction.SCHEDULE;

    public TechnicalVisitScheduleConfirmPresenterImpl(ConfirmView view, AccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void setArgument(Serializable serializable) {
        // Routes the value by runtime type; a null or an unrecognised type changes nothing, and a
        // second value of the same type replaces the first.
        if (serializable instanceof OrderRequest) {
            workOrder = (OrderRequest) serializable;
        }

        if (serializable instanceof ServiceOrder) {
            order = (ServiceOrder) serializable;
        }

        if (serializable instanceof ServiceEligibility) {
            premiumAssistance = (ServiceEligibility) serializable;
        }
    }

    @Override
    public void setFlow(String flow) {
        // valueOf needs an exact constant name and throws IllegalArgumentException for anything
        // else, including a different letter case.
        this.flow = SupportTypes.VisitAction.valueOf(flow);
    }

    @Override
    public void start() {
        // A work order takes precedence: when both a work order and a service order are set, only
        // the work order is shown.
        if (workOrder != null) {
            view.showWorkOrder(workOrder);
            view.showPrices(premiumAssistance);
        } else {
            view.showScheduleDetails(order, flow);
        }
    }

    @Override
    public void confirm() {
        // SCHEDULE with no work order sends nothing and shows no progress.
        switch (flow) {
            case SCHEDULE:
                if (workOrder != null) {
                    // Progress appears on subscription and is dismissed on termination, which
                    // covers both success and error before the matching callback runs.
                    interactor.getBillingSummary(workOrder)
                            .compose(SchedulerProvider.applySchedulers())
                            .doOnTerminate(view::dismissProgress)
                            .doOnSubscribe(view::showProgress2)
                            .subscribe(this::onCreateOrderSuccess, this::onCreateOrderError);
                }
                break;

            case REOPEN:
                interactor.getBillingDetails(order)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnTerminate(view::dismissProgress)
                        .doOnSubscribe(view::showProgress2)
                        .subscribe(this::onReopenSuccess, this::onReopenError);
                break;

            case RESCHEDULE:
                interactor.getContractDetails(order)
                        .compose(SchedulerProvider.applySchedulers())
                        .doOnTerminate(view::dismissProgress)
                        .doOnSubscribe(view::showProgress2)
                        .subscribe(this::onRescheduleSuccess, this::onRescheduleError);
                break;
        }
    }

    // Callbacks
    private void onCreateOrderSuccess(Protocol workOrderProtocol) {
        view.showWorkOrderDetails(workOrder, workOrderProtocol);
    }

    private void onCreateOrderError(Throwable e) {
        f.a.AppLog.a(e, "createOrder", "Presenter");
        if (e instanceof HttpException) {
            // No service order exists in this flow, so null is passed; a failure that is not an
            // HttpException reports code 0.
            view.showTimeSlot(null, flow, ((HttpException) e).code());
        } else {
            view.showTimeSlot(null, flow, 0);
        }
    }

    private void onReopenSuccess(Protocol orderProtocol) {
        view.showSchedule(order, orderProtocol, flow);
    }

    private void onReopenError(Throwable e) {
        f.a.AppLog.a(e, "reopenOrder", "Presenter");

        if (e instanceof HttpException) {
            // For example, a 409 response passes 409 to the error screen's analytics; the service
            // order is passed so that the chat subject can include its id.
            view.showTimeSlot(order, flow, ((HttpException) e).code());
        } else {
            view.showTimeSlot(order, flow, 0);
        }
    }

    private void onRescheduleSuccess(Protocol orderProtocol) {
        view.showSchedule(order, orderProtocol, flow);
    }

    private void onRescheduleError(Throwable e) {
        f.a.AppLog.a(e, "rescheduleOrder", "Presenter");

        if (e instanceof HttpException) {
            view.showTimeSlot(order, flow, ((HttpException) e).code());
        } else {
            view.showTimeSlot(order, flow, 0);
        }
    }

    @Override
    public String getPeriod() {
        // Uses the work-order period first, otherwise the service order's period; both click
        // handlers in the fragment read this.
        if (workOrder != null) {
            return workOrder.getPeriod();
        }

        return order.getPeriod();
    }
}
