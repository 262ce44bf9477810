/*
 * Lists what the presenter can ask the schedule screen to do: show or clear dates, slots and the
 * date picker, toggle loading, present the chosen order, report errors and show upgrade-specific
 * controls.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ScheduleView {

  void showDates(List<ScheduleDay> scheduleDays);

  void clearSelection();

  void showScheduleType(SupportTypes.VisitAction action);

  void showServiceOrder(ServiceOrder serviceOrder, SupportTypes.VisitAction type);

  void showDateMap(Map<Date, ScheduleDay> dateMap);

  void hideDatePicker();

  /**
   * Returns each date mapped to its schedule day; the presenter passes the result straight back
   * through showDateMap.
   */
  Map<Date, ScheduleDay> mapDates(List<ScheduleDay> scheduleDays);

  void showWorkOrder(OrderRequest workOrder, ServiceEligibility visitInfo, int selectedIndex);

  void showLoading();

  void showSlots();

  void hideLoading();

  void clearDates();

  void showDatePicker();

  /**
   * code carries the HTTP status, or 0 when the failure was not an HTTP error.
   */
  void showError(ServiceOrder serviceOrder, String message, int code);

  void showUpgradeOptions();

  void updateScheduleType(SupportTypes.VisitAction scheduleType);

  void showUpgradeCancel();
}
