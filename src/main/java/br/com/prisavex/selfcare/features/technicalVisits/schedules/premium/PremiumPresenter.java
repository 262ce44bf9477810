/*
 * Actions the premium-assistance fragment drives: it sets the two arguments once, calls load, and
 * ends with one proceed method.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium;

import java.io.Serializable;

public interface PremiumPresenter {
    void load();

    void onArgumentsReady(Serializable workOrder, Serializable serviceEligibilityResult);

    void proceedWithSporadic();

    void proceedWithPremium();
}
