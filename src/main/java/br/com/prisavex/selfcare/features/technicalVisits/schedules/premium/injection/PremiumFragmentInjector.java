/*
 * Single injection entry point for the premium-assistance fragment;
 * TechnicalAssistancePremiumComponent implements it and its builder returns this type.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.premium.TechnicalAssistancePremiumFragment;

public interface PremiumFragmentInjector {

    void inject(TechnicalAssistancePremiumFragment fragment);

}
