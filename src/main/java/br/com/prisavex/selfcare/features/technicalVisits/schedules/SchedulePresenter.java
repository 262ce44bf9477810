/*
 * Drives the technical-visit scheduling screen by turning the visit type and restored order data
 * into a month request, fetching available days through the account interactor and pushing the
 * results to the view. setScheduleType and restoreState must run before start, because start
 * immediately builds the request for the current month from that state. Every fetch is kept in one
 * subscription list that dispose cancels. Picking a date writes it into the order that matches the
 * visit type and hands that order to the view.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.OrderItem;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Reminder;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.model.ServiceEligibility;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.data.model.ServiceItem2;
import br.com.prisavex.selfcare.data.model.WorkOrderSchedule;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.util.SupportTypes;

import rx.internal.util.SubscriptionList;

import f.a.AppLog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class SchedulePresenter implements ScheduleContract {

  private ScheduleView view;
  private AccountInteractor useCase;

  private SupportTypes.VisitAction scheduleType = SupportTypes.VisitAction.SCHEDULE;
  private OrderRequest workOrder;
  private ServiceOrder serviceOrder;
  private ServiceEligibility visitInfo;
  /**
   * Collects the fetches from start and changeMonth so dispose can cancel them together.
   */
  private SubscriptionList disposables;
  private int selectedIndex;

  public SchedulePresenter(ScheduleView view, AccountInteractor useCase) {
    this.view = view;
    this.useCase = useCase;
    this.disposables = new SubscriptionList();
  }

  @Override public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override public void setScheduleType(String visitActionId) {
    // valueOf needs the exact constant name; an unknown name throws IllegalArgumentException and
    // null throws NullPointerException.
    scheduleType = SupportTypes.VisitAction.valueOf(visitActionId);
  }

  @Override public SupportTypes.VisitAction getScheduleType() {
    return scheduleType;
  }

  @Override public int getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Each instanceof check is independent, so one call sets only the field whose type matches; null
   * or unrelated objects change nothing, and each saved object needs its own call.
   */
  @Override public void restoreState(Serializable data) {
    if (data instanceof OrderRequest) {
      this.workOrder = (OrderRequest) data;
    }
    if (data instanceof ServiceOrder) {
      this.serviceOrder = (ServiceOrder) data;
    }
    if (data instanceof ServiceEligibility) {
      this.visitInfo = (ServiceEligibility) data;
    }
  }

  @Override public void start() {
    view.showScheduleType(scheduleType);
    view.updateScheduleType(scheduleType);
    if (isCapexUpgrade()) {
      view.showUpgradeOptions();
    }
    // Loading comes last so the type and upgrade options are on screen before the current month is
    // requested.
    loadInitialSchedule();
  }

  private void loadInitialSchedule() {
    // The initial state is applied on subscribe, before any result; there is no terminate hook
    // here, unlike changeMonth.
    disposables.add(useCase.listPaymentsByFilter(buildRequest(Calendar.getInstance()))
        .compose(SchedulerProvider.applySchedulers())
        .doOnSubscribe(this::showInitialState)
        .subscribe(this::showSchedule, this::showScheduleError));
  }

  private void showInitialState() {
    view.clearDates();
    view.clearSelection();
    view.hideLoading();
    view.showDatePicker();
  }

  private void showSchedule(List<ScheduleDay> scheduleDays) {
    Map<Date, ScheduleDay> dateMap = view.mapDates(scheduleDays);
    view.showDates(scheduleDays);
    view.hideDatePicker();
    view.showDateMap(dateMap);
    // An empty month shows the loading indicator instead of the slot list.
    if (!scheduleDays.isEmpty()) {
      view.showSlots();
    } else {
      view.showLoading();
    }
  }

  private void showScheduleError(Throwable error) {
    AppLog.a(error, "onCreate", "rescheduleWorkOrder");
    // HTTP failures pass their status code to the view; any other error passes 0.
    if (error instanceof HttpException) {
      view.showError(serviceOrder, error.getMessage(), ((HttpException) error).code());
    } else {
      view.showError(serviceOrder, error.getMessage(), 0);
    }
  }

  private WorkOrderSchedule buildRequest(Calendar time) {
    WorkOrderSchedule request = new WorkOrderSchedule();

    // A null month falls back to today, so changeMonth(null) asks for the current month.
    Calendar calendar = time != null ? time : Calendar.getInstance();

    // Calendar months are zero-based, so March (MONTH 2) is sent as 3.
    request.setMonth(calendar.get(Calendar.MONTH) + 1);
    request.setYear(calendar.get(Calendar.YEAR));
    request.setPriorityLevel("HIGH");

    // RESCHEDULE and REOPEN take the first order item's reason with a fixed type and differ only
    // in the reschedule flag; they and SCHEDULE leave the work order unset when their source data
    // is missing.
    switch (scheduleType) {
      case RESCHEDULE:
        if (serviceOrder != null && !serviceOrder.getOrderItems().isEmpty()) {
          request.setWorkOrder(
              new ServiceItem2(((OrderItem) serviceOrder.getOrderItems().get(0)).getReasonId(),
                  "A"));
          request.setReschedule(true);
        }
        break;
      case REOPEN:
        if (serviceOrder != null && !serviceOrder.getOrderItems().isEmpty()) {
          request.setWorkOrder(
              new ServiceItem2(((OrderItem) serviceOrder.getOrderItems().get(0)).getReasonId(),
                  "A"));
          request.setReschedule(false);
        }
        break;
      case SCHEDULE:
        if (workOrder != null) {
          request.setWorkOrder(new ServiceItem2(workOrder.getReason(), workOrder.getType()));
          request.setReschedule(false);
        }
        break;
      case UPGRADE_CAPEX:
        // Replaces any restored work order with fixed values on every request of this type.
        workOrder = new OrderRequest("27", "11003");
        request.setWorkOrder(new ServiceItem2(workOrder.getReason(), workOrder.getType()));
        request.setReschedule(false);
        break;
    }

    return request;
  }

  @Override
  public void changeMonth(Calendar time) {
    // Loading is shown on subscribe and hidden after both success and error through doOnTerminate.
    disposables.add(useCase.listPaymentsByFilter(buildRequest(time))
        .compose(SchedulerProvider.applySchedulers())
        .doOnSubscribe(this::showMonthLoading)
        .doOnTerminate(this::hideMonthLoading)
        .subscribe(this::showMonth, this::showMonthError));
  }

  private void showMonthLoading() {
    view.showLoading();
  }

  private void hideMonthLoading() {
    view.hideLoading();
  }

  private void showMonth(List<ScheduleDay> scheduleDays) {
    // Only the date map is refreshed; the date list and slots from the first load stay as they
    // are.
    Map<Date, ScheduleDay> dateMap = view.mapDates(scheduleDays);
    view.showDateMap(dateMap);
  }

  private void showMonthError(Throwable error) {
    AppLog.a(error, "ChangeMonth", scheduleType
        .toString()
        .toLowerCase());
    if (error instanceof HttpException) {
      view.showError(serviceOrder, error.getMessage(), ((HttpException) error).code());
    } else {
      view.showError(serviceOrder, error.getMessage(), 0);
    }
  }

  @Override
  public void selectDate(Date date, Reminder reminder) {
    // UPGRADE_CAPEX has no branch, so a date picked for that type changes nothing; SCHEDULE reads
    // the restored work order and the other two the restored service order.
    switch (scheduleType) {
      case SCHEDULE:
        workOrder.setDate(date);
        workOrder.setPeriod(reminder.getPeriod());
        workOrder.setPeriodTime(reminder.getPeriodTime());
        view.showWorkOrder(workOrder, visitInfo, selectedIndex);
        break;
      case RESCHEDULE:
      case REOPEN:
        serviceOrder.setScheduledDate(date);
        serviceOrder.setPeriod(reminder.getPeriod());
        serviceOrder.setPeriodTime(reminder.getPeriodTime());
        view.showServiceOrder(serviceOrder, scheduleType);
        break;
    }
  }

  @Override public void dispose() {
    if (disposables.hasSubscriptions()) {
      disposables.unsubscribe();
    }
  }

  @Override public boolean isAvailable() {
    if (visitInfo != null) {
      // Without restored eligibility data the visit counts as unavailable.
      return visitInfo.isPremium();
    }
    return false;
  }

  @Override public void refresh() {
    if (scheduleType == SupportTypes.VisitAction.UPGRADE_CAPEX) {
      view.showUpgradeCancel();
    } else {
      view.clearDates();
    }
  }

  public boolean isCapexUpgrade() {
    return scheduleType == SupportTypes.VisitAction.UPGRADE_CAPEX;
  }
}
