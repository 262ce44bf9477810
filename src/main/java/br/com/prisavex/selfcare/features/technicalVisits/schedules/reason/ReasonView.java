/*
 * Callbacks that the reason presenter drives: bindFlow and showFlowHeader on continue, and
 * submitRequest on abandon, each given the loaded flow.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason;

import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

public interface ReasonView {

  void bindFlow(SupportTypes.VisitAction flow);

  void showFlowHeader(SupportTypes.VisitAction flow);

  void submitRequest(ServiceOrder order, SupportTypes.VisitAction action);
}
