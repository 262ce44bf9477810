/*
 * Callbacks the presenter drives: the loading indicator on and off, an error to show, and the
 * loaded service orders.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import br.com.prisavex.selfcare.model.ServiceOrder;

import java.util.ArrayList;

public interface VisitsView {

  void showLoading();

  void hideLoading();

  void showError(Throwable throwable);

  void showOrders(ArrayList<ServiceOrder> orders);
}
