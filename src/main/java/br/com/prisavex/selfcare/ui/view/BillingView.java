package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.OrderRequest;
import br.com.prisavex.selfcare.data.model.ScheduleDay;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface BillingView {

    void initViews();

    void showOrderText(String orderText);

    void showOrderRequest(OrderRequest orderRequest);

    void showLoading();

    void hideLoading();

    void showError();

    void showSuccess();

    void close();

    /**
     * Unlike the other members this one returns data: a map keyed by Date, built from the given
     * schedule days.
     */
    Map<Date, ScheduleDay> groupByDate(List<ScheduleDay> scheduleDayList);

    void showChargeDays(Map<Date, ScheduleDay> chargeDays);

    void showScheduleDays(List<ScheduleDay> scheduleUpdateList);
}
