/*
 * Contract the presenter uses to drive the subscribe screen: loading state, title and installment
 * list, confirmation text and dialogs, plus a Context for resources. The screen implements it, and
 * the presenter holds it.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import android.content.Context;

import br.com.prisavex.selfcare.features.seasonOptional.SkyPlayGenericDialog;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceInstallment;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;

import java.util.List;

public interface SeasonSubscribeView {

    void showTitle(String title, PriceItem priceItem);

    void showLoading();

    void hideLoading();

    void showDialog(SkyPlayGenericDialog dialog);

    void showInstallmentsTitle(String title);

    void showInstallments(String description, List<PriceInstallment> installmentList);

    void showConfirmation(String confirmationMessage);

    void showPopup(SkyPlayGenericDialog dialog);

    Context getContext();

}
