/*
 * Contract for injecting the visit detail fragment's dependencies, implemented by the builder-made
 * component in this package.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details.di;

import br.com.prisavex.selfcare.features.technicalVisits.tab.details.TechnicalVisitDetailFragment;

public interface TechnicalVisitDetailComponent {

    void inject(TechnicalVisitDetailFragment technicalVisitDetailFragment);

}
