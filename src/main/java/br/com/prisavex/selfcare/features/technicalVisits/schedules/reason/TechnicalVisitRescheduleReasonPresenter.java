/*
 * Calls the reason fragment makes: it loads the order and the flow text from its arguments, then
 * calls onContinue, onReasonSelected and onAbandon.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.reason;

import java.io.Serializable;

public interface TechnicalVisitRescheduleReasonPresenter {

    void onContinue();
    void loadOrder(Serializable order);
    void loadFlow(String flow);
    void onReasonSelected();
    void onAbandon();

}
