/*
 * Presenter contract the detail fragment uses: it calls setOrder when its arguments hold an order,
 * then start; logAction takes a string resource id.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.model.ServiceOrder;

import java.io.Serializable;

public interface TechnicalVisitDetailPresenter {
    void start();
    void setOrder(Serializable order);
    void onActionClick();
    void logAction(ServiceOrder.OrderAction orderAction, @StringRes int keyExtra);
}
