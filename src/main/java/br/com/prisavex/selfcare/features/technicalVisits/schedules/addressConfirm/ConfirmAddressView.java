/*
 * Display and navigation callbacks the presenter drives: one shows the installation address, and
 * three replace the screen with the next step, either from a work order with eligibility and issue
 * or from an existing service order with its flow.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm;

import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

public interface ConfirmAddressView {

    void showAddress(Address address);

    void openSchedule(OrderRequest workOrder, ServiceEligibility eligibility, int issue);

    void openScheduleFromOrder(ServiceOrder order, SupportTypes.VisitAction flow);

    void openAssistance(OrderRequest workOrder, ServiceEligibility eligibility, int issue);
}
