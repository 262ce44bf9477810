/*
 * Display callbacks of the success screen: one for a work order with its protocol, and one for a
 * service order with its protocol, its flow and an address that may be null.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.success;

import br.com.prisavex.selfcare.model.Address;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Protocol;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

public interface ScheduleSuccessView {

  void showWorkOrder(OrderRequest workOrder, Protocol protocol);

  void showOrder(ServiceOrder order, Protocol protocol, SupportTypes.VisitAction action, Address address);
}
