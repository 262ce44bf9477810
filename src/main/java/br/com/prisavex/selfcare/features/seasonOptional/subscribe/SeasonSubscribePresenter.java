/*
 * Contract the subscribe screen calls into: it hands over the offer, starts the flow, forwards the
 * user's choices and releases work when destroyed.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import br.com.prisavex.selfcare.features.seasonOptional.c.PriceInstallment;

import java.io.Serializable;

public interface SeasonSubscribePresenter {
    void start();

    void selectInstallment(PriceInstallment installment);

    void setSeasonData(Serializable seasonData);

    void requestConfirmation();

    void submitSubscription();

    void release();
}
