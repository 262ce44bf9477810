/*
 * Contract for filling in a TechnicalVisitsFragment's injected dependencies.
 */
package br.com.prisavex.selfcare.features.technicalVisits.a;

import br.com.prisavex.selfcare.features.technicalVisits.TechnicalVisitsFragment;

public interface TechnicalVisitsComponent {

  void inject(TechnicalVisitsFragment fragment);
}
