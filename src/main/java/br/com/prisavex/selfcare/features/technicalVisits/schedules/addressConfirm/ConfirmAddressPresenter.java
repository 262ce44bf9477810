/*
 * Contract the address-confirmation fragment calls: it feeds in arguments, flow and issue, asks
 * for the address to be shown, then hands back the typed reference point for the next step.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm;

import br.com.prisavex.selfcare.util.SupportTypes;

import java.io.Serializable;

public interface ConfirmAddressPresenter {

    void setArgument(Serializable argument);

    void showAddress();

    void submitReference(String reference);

    void saveReference(String reference);

    SupportTypes.VisitAction getFlow();

    /**
     * Takes the flow as the name of a VisitAction constant.
     */
    void setFlow(String serializable);

    String getOrderName();

    int getIssue();

    void setIssue(int issue);
}
