/*
 * Callbacks the visit detail presenter drives: rendering the order, its items and the header
 * status, recording tracking events by string resource id, and opening a follow-up flow either by
 * action alone or together with the order.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.model.OrderItem;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.util.SupportTypes;

import java.util.List;

public interface TechnicalVisitDetailView {

    void showVisitDetails(ServiceOrder visit, String actions);

    void showItems(List<OrderItem> items);

    void showHeader(String number);

    void openAction(ServiceOrder.OrderAction action);

    void trackEvent(@StringRes int event);

    void openVisitAction(ServiceOrder visit, SupportTypes.VisitAction action);

    void openReschedule(ServiceOrder visit);

}
