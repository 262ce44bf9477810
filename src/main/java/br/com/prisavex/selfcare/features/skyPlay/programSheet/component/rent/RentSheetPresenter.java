/*
 * Contract the rent screen uses to load the program, rent with a subscription, record DVR checks
 * and release work.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent;

import br.com.prisavex.selfcare.model.Subscription;

import java.io.Serializable;

public interface RentSheetPresenter {

    void loadProgram();

    void checkDvrConnection(String from);

    void setProgram(Serializable program);

    void dispose();

    void rentProgram(Subscription signature);
}
