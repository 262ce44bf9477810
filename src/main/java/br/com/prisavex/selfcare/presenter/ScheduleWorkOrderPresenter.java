/*
 * Loads schedule data for a work order and lets the user pick a date and period on a billing view.
 * setValue stores the OrderRequest, and it must run before clearDate, setCalendar, showPicker or
 * getSelectedDate, since each of them reads it. clearDate and setCalendar both build a request for
 * the current month and year and load results through the interactor, cancelling any earlier
 * request held in the single subscription field. clearDate retries once and renders the full
 * result, while setCalendar only re-renders the date groups. showError cancels a running request.
 */
package br.com.prisavex.selfcare.presenter;

import android.util.Log;

import br.com.prisavex.selfcare.data.model.ServiceItem2;
import br.com.prisavex.selfcare.data.model.WorkOrderSchedule;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.Reminder;
import br.com.prisavex.selfcare.model.ScheduleDay;
import br.com.prisavex.selfcare.presentation.DatePickerView;
import br.com.prisavex.selfcare.ui.view.BillingView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ScheduleWorkOrderPresenter implements DatePickerView {

    private BillingView view;
    private AccountInteractor interactor;
    private OrderRequest workOrder;
    private rx.Subscription subscription;

    public ScheduleWorkOrderPresenter(BillingView view, AccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void setValue(Serializable value) {
        if (value instanceof OrderRequest) {
            this.workOrder = (OrderRequest) value;
        }
    }

    @Override
    public void clearDate() {
        // Any request still running is cancelled before the new one starts.
        if (subscription != null) subscription.unsubscribe();
        // retry(1) resubscribes once after a failure, so only a second error reaches
        // showScheduleError. The loading view calls run when the subscription starts, before any
        // result arrives.
        subscription = interactor.listPaymentsByFilter(buildRequest())
            .retry(1L)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe(() -> hideLoading())
            .subscribe(results -> showSchedule(results),
                    error -> showScheduleError(error));
    }

    private void hideLoading() {
        view.showLoading();
        view.hideLoading();
        view.hideEmpty();
    }

    /**
     * The view groups the results by date itself, and then gets both the raw list and the date map
     * back.
     */
    private void showSchedule(List results) {
        Map<Date, ScheduleDay> items = view.groupByDate(results);
        view.showEmpty();
        view.showNext();
        view.showCharges(results);
        view.showChargesByDate(items);
    }

    private void showScheduleError(Throwable error) {
        // Errors are logged and their message is shown as the view title.
        Log.e("ScheduleWorkOrder", "OnCreate", error);
        view.showTitle(error.getMessage());
    }

    @Override
    public void setCalendar(Calendar item) {
        if (subscription != null) subscription.unsubscribe();
        // Sends the same request as clearDate but without a retry, and on success updates only the
        // date grouping.
        subscription = interactor.listPaymentsByFilter(buildRequest())
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe(() -> dismissLoading())
            .subscribe(it -> updateSchedule(it),
                    error -> updateScheduleError(error));
    }

    private void dismissLoading() {
        view.hideLoading();
    }

    private void updateSchedule(List results) {
        Map<Date, ScheduleDay> items = view.groupByDate(results);
        view.showChargesByDate(items);
        view.showRetry();
    }

    private void updateScheduleError(Throwable error) {
        Log.e("ScheduleWorkOrder", "OnCreate", error);
        view.showTitle(error.getMessage());
    }

    private WorkOrderSchedule buildRequest() {

        WorkOrderSchedule request = new WorkOrderSchedule();

        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so adding 1 gives 1 to 12; for example, March gives 3.
        request.setMonth(calendar.get(Calendar.MONTH) + 1);
        request.setYear(calendar.get(Calendar.YEAR));
        request.setPriorityLevel("HIGH");
        // Reason and type come from the stored work order, so this throws if setValue never stored
        // one.
        request.setWorkOrder(new ServiceItem2(workOrder.getReason(), workOrder.getType()));
        request.setReschedule(false);

        return request;
    }

    @Override
    public void showPicker(Date date, Reminder item) {
        // The chosen date and the reminder's period fields are written into the stored order
        // before the view receives it.
        workOrder.setDate(date);
        workOrder.setPeriod(item.getPeriod());
        workOrder.setPeriodTime(item.getPeriodTime());
        view.showBill(this.workOrder);
    }

    @Override
    public void showError() {
        // Unsubscribes only a live subscription; the field keeps its reference afterwards.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public String getSelectedDate() {
        return workOrder.getChatSubject();
    }
}
