/*
 * Contract through which the visit-confirmation presenter reports back to its screen.
 * ConfirmModule hands an implementation to each new TechnicalVisitScheduleConfirmPresenterImpl,
 * which then pushes schedule, time-slot, price and work-order data into these methods and shows or
 * dismisses progress.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.confirmed;

import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

public interface ConfirmView {
    void showSchedule(ServiceOrder serviceOrderResult, Protocol protocolResult, SupportTypes.VisitAction action);

    /**
     * scheduleStepResult is a plain int; what each value means is up to the implementing screen.
     */
    void showTimeSlot(ServiceOrder serviceOrderResult, SupportTypes.VisitAction action, int scheduleStepResult);

    void showPrices(ServiceEligibility serviceEligibilityResult);

    void showWorkOrder(OrderRequest workOrder);

    void showWorkOrderDetails(OrderRequest workOrderResult, Protocol protocolResult);

    void showScheduleDetails(ServiceOrder serviceOrderResult, SupportTypes.VisitAction visitAction);

    void showProgress2();

    void dismissProgress();
}
