/*
 * Contract for a billing screen with loading, empty, retry and next states, a title and bill built
 * from an OrderRequest, and schedule days shown either as a list or grouped by date.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.model.ScheduleDay;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface BillingView {

    void showEmpty();

    void showTitle(String orderText);

    void showBill(OrderRequest orderRequest);

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideEmpty();

    void showNext();

    /**
     * Unlike the void calls, this returns data, and its Date-keyed map type is exactly what
     * showChargesByDate accepts.
     */
    Map<Date, ScheduleDay> groupByDate(List<ScheduleDay> scheduleDayList);

    void showChargesByDate(Map<Date, ScheduleDay> chargeDays);

    void showCharges(List<ScheduleDay> scheduleUpdateList);
}
